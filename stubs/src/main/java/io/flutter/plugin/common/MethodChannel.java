// Stand-in for the Flutter engine's io.flutter.plugin.common.MethodChannel (not served by any
// registry): method calls over a BinaryMessenger. A call travels as [method, arguments]; its
// reply as [result] on success, [code, message, details] on error, and null when not implemented.
package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.List;

public class MethodChannel {
  private static final StandardMessageCodec CODEC = new StandardMessageCodec();
  private final BinaryMessenger messenger;
  private final String name;

  public MethodChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void invokeMethod(String method, Object arguments, Result callback) {
    messenger.send(name, CODEC.encodeMessage(Arrays.asList(method, arguments)),
        callback == null ? null : reply -> {
          List<?> envelope = (List<?>) CODEC.decodeMessage(reply);
          if (envelope == null) {
            callback.notImplemented();
          } else if (envelope.size() == 1) {
            callback.success(envelope.get(0));
          } else {
            callback.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
          }
        });
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
      List<?> call = (List<?>) CODEC.decodeMessage(message);
      // A RuntimeException thrown by the handler escapes here, unlike Flutter's MethodChannel,
      // which catches it and replies with an error envelope.
      handler.onMethodCall(new MethodCall((String) call.get(0), call.get(1)), new Result() {
        @Override
        public void success(Object result) {
          reply.reply(CODEC.encodeMessage(Arrays.asList(result)));
        }

        @Override
        public void error(String code, String errorMessage, Object details) {
          reply.reply(CODEC.encodeMessage(Arrays.asList(code, errorMessage, details)));
        }

        @Override
        public void notImplemented() {
          reply.reply(null);
        }
      });
    });
  }

  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }
}
