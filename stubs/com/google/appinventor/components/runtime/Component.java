package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Component: a part of a screen, which the screen raises events for. */
public interface Component {
}
