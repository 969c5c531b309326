// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterShellArgs (not served by
// any registry): the engine's start-up arguments; this stand-in carries none.
package io.flutter.embedding.engine;

public class FlutterShellArgs {
}
