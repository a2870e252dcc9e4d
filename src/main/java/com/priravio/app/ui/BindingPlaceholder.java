/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.priravio.app.ui;

class BindingPlaceholder {
}
