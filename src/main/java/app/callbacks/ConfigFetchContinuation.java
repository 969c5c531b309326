/*
 * Bridges a Firebase Tasks success step to the remote-config cache client. Once the earlier task
 * succeeds, then() casts the stored client and container back to their types and forwards them,
 * with the flag and the result, to ConfigCacheClient.b. The class also works as a navigation
 * listener that handles no item.
 */
package app.callbacks;

import android.view.MenuItem;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Hands the cache client, the flag and the container on to the cache client once the task succeeds. */
public final class ConfigFetchContinuation implements NavigationView.OnNavigationItemSelectedListener,
    SuccessContinuation {
  public final boolean flag;
  public final Object configCache;
  public final Object container;

  /**
   * The fields are untyped and are only cast in then(), so the first argument must be a
   * ConfigCacheClient and the second a ConfigContainer, or that call throws ClassCastException.
   */
  public ConfigFetchContinuation(Object obj, Object obj2, boolean z) {
    this.configCache = obj;
    this.flag = z;
    this.container = obj2;
  }

  @Override
  public final Task then(Object obj) {
    ConfigCacheClient configCacheClient = (ConfigCacheClient) this.configCache;
    ConfigContainer configContainer = (ConfigContainer) this.container;
    // A Void reference can only be null; it is passed on only to fit the signature.
    Void r1 = (Void) obj;
    return ConfigCacheClient.b(configCacheClient, this.flag, configContainer, r1);
  }

  /**
   * Returning false tells the navigation view the item was not handled, so it is not shown as
   * selected.
   */
  @Override
  public final boolean onNavigationItemSelected(MenuItem item) {
    return false;
  }
}
