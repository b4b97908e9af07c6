package com.app.augustphotos.frame.activities;

/**
 * Declared by MainActivity as a field type; it holds nothing yet.
 */
public class ConnectionDetector {
}
