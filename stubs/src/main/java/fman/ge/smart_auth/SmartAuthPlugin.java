// Stand-in for the smart_auth Flutter plug-in's fman.ge.smart_auth.SmartAuthPlugin (no registry
// serves it), under the members its callers use: the channel result waiting for an answer, the
// conversion of a stored credential into the map sent to Dart, and the receivers' b statics.
package fman.ge.smart_auth;

import com.google.android.gms.auth.api.credentials.Credential;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public class SmartAuthPlugin {
  /** The pending result of the last channel call, or null when none waits. */
  public MethodChannel.Result pendingResult;

  public static HashMap<String, Object> credentialToMap(Credential credential) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("accountType", credential.getAccountType());
    map.put("familyName", credential.getFamilyName());
    map.put("givenName", credential.getGivenName());
    map.put("id", credential.getId());
    map.put("name", credential.getName());
    map.put("password", credential.getPassword());
    map.put("profilePictureUri",
        credential.getProfilePictureUri() == null ? null : credential.getProfilePictureUri().toString());
    return map;
  }

  public static class ConsentBroadcastReceiver {
    public static int b;
  }

  public static class SmsBroadcastReceiver {
    public static int b;
  }
}
