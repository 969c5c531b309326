/*
 * Declares an exception type with no message or cause of its own.
 */
package com.newrelic.newrelic_mobile

class FlutterError : Exception()
