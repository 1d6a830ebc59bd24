// Stand-in for the Casee app tracker: only holds the listener interface the app uses; not the real SDK.
package com.casee.apptrack;

public class FirstUsageTracker {
    public interface TrackerListener {
        void onFailed();

        void onSuccess();
    }
}
