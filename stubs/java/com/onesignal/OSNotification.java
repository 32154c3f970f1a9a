// Stand-in for OneSignal's notification (see OneSignal.java): just its launch URL.
package com.onesignal;

/**
 * Only a launch URL, while OneSignal's notification also carries title, body and more.
 */
public final class OSNotification {
    private final String launchUrl;

    public OSNotification(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    public String getLaunchURL() {
        return launchUrl;
    }
}
