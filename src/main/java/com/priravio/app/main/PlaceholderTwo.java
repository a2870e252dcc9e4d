/*
 * Package-private class that declares no fields, methods or behaviour.
 */
package com.priravio.app.main;

class PlaceholderTwo {
}
