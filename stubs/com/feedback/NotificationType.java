// Stand-in for the Umeng feedback SDK's notification type; not the real SDK.
package com.feedback;

public enum NotificationType {
    NotificationBar
}
