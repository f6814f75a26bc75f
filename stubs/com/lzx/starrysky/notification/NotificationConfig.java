// Stand-in for the audio player library's NotificationConfig (com.lzx.starrysky, not served by
// any registry). The stand-in player shows no notification, so the settings are not kept.
package com.lzx.starrysky.notification;

public class NotificationConfig {

    public static class Builder {

        public Builder setTargetClass(String targetClass) {
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig();
        }
    }
}
