// Stand-in for the Adwo ad SDK's error code (no member is called); not the real SDK.
package com.adwo.adsdk;

public class ErrorCode {
}
