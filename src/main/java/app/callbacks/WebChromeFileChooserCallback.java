/*
 * The class has two roles, chosen by the constructor. Built with a ValueCallback, it turns path
 * strings sent back from Flutter into Uris for a WebView file chooser. Built with a NavController,
 * it sends bottom-bar selections through NavigationUI. Both roles share the callback field, so use
 * an instance only in the role its constructor set up, or the cast in the other method fails.
 */
package app.callbacks;

import android.net.Uri;
import android.view.MenuItem;
import android.webkit.ValueCallback;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

import io.flutter.plugins.webviewflutter.GeneratedAndroidWebView;
import io.flutter.plugins.webviewflutter.WebChromeClientHostApiImpl;

import java.util.List;

/** Passes the returned paths as Uris to the stored value callback when the flag is set. */
public final class WebChromeFileChooserCallback implements NavigationBarView.OnItemSelectedListener, GeneratedAndroidWebView.WebChromeClientFlutterApi.Reply {
  public final boolean flag;
  public final Object callback;

  /**
   * This constructor sets up the navigation role; calling a() on such an instance fails its
   * ValueCallback cast.
   */
  public WebChromeFileChooserCallback(NavController navController, boolean z) {
    this.callback = navController;
    this.flag = z;
  }

  @Override
  public final void a(Object obj) {
    ValueCallback valueCallback = (ValueCallback) this.callback;
    List list = (List) obj;
    int i = WebChromeClientHostApiImpl.WebChromeClientImpl.h;
    // With the flag clear, the callback is never called and the chooser gets no value.
    if (this.flag) {
      // The array matches the list's size and order, so two path strings become two Uris in the
      // same positions.
      Uri[] uriArr = new Uri[list.size()];
      for (int i2 = 0; i2 < list.size(); i2++) {
        uriArr[i2] = Uri.parse((String) list.get(i2));
      }
      valueCallback.onReceiveValue(uriArr);
    }
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    // The flag is passed on unchanged as the third argument.
    return NavigationUI.onNavDestinationSelected(item, (NavController) this.callback, this.flag);
  }

  public WebChromeFileChooserCallback(boolean z, ValueCallback valueCallback) {
    this.flag = z;
    this.callback = valueCallback;
  }
}
