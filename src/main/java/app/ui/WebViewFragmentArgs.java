/*
 * Navigation arguments for the web view screen: an HTML string, a URL and a title, read from a
 * Bundle by fromBundle and compared by value.
 */
package app.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class WebViewFragmentArgs implements NavArgs {

  public final String htmlStr;

  public final String url;

  public final String title;

  public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Sets the bundle's class loader before any value is read, so unparcelling uses this class's
    // loader.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    // Each key must be present, checked in the order htmlStr, url, title, so a bundle with only
    // url fails on htmlStr. A present key may still map to null, and that null is kept.
    if (!bundle.containsKey("htmlStr")) {
      throw new IllegalArgumentException("Required argument \"htmlStr\" is missing and does not have an android:defaultValue");
    }
    String htmlStr = bundle.getString("htmlStr");
    if (!bundle.containsKey("url")) {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    String url = bundle.getString("url");
    if (!bundle.containsKey("title")) {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    String title = bundle.getString("title");
    return new WebViewFragmentArgs(htmlStr, url, title);
  }

  public WebViewFragmentArgs(String htmlStr, String url, String title) {
    this.htmlStr = htmlStr;
    this.url = url;
    this.title = title;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof WebViewFragmentArgs) {
        WebViewFragmentArgs that = (WebViewFragmentArgs) other;
        if (Intrinsics.areEqual(this.htmlStr, that.htmlStr) && Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.title, that.title)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String text = this.htmlStr;
    int result = (text != null ? text.hashCode() : 0) * 31;
    text = this.url;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.title;
    return result + (text != null ? text.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "WebViewFragmentArgs(htmlStr=" + this.htmlStr + ", url=" + this.url + ", title=" + this.title + ")";
  }
}
