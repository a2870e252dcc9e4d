/*
 * Empty package-private class with no members and no behaviour.
 */
package com.priravio.app.main;

class PlaceholderOne {
}
