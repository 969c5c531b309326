/*
 * Static one-line wrappers around newer platform calls: the job engine binder, autofill and locale
 * ranges. Each one just forwards its argument and keeps no state.
 */
package app.platform.compat;

import android.os.IBinder;
import android.view.View;
import android.view.autofill.AutofillManager;

import io.flutter.embedding.android.FlutterView;
import io.flutter.plugins.firebase.messaging.JobIntentService;

import java.util.Locale;

/** Static helpers around newer platform APIs. */
public abstract class AutofillCompat {

  public static IBinder engineBinder(JobIntentService.JobServiceEngineImpl engine) {
    return engine.getBinder();
  }

  /**
   * The cast throws ClassCastException when the object is not an AutofillCallback.
   */
  public static AutofillManager.AutofillCallback asAutofillCallback(Object callback) {
    return (AutofillManager.AutofillCallback) callback;
  }

  /**
   * Locale.LanguageRange throws NullPointerException for a null tag and IllegalArgumentException
   * for one that is not valid range syntax.
   */
  public static Locale.LanguageRange languageRange(String languageTag) {
    return new Locale.LanguageRange(languageTag);
  }

  /** Does nothing. */
  public static void noOp() {
  }

  /** Marks the view as important for autofill. */
  public static void setFlutterViewAutofillImportant(FlutterView view) {
    // setImportantForAutofill exists from API 26, so callers must check the version first.
    view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
  }

  public static void setAutofillImportant(View view) {
    view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
  }
}
