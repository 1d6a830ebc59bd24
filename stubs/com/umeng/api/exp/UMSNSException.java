// Stand-in for the Umeng social SDK's exception; not the real SDK.
package com.umeng.api.exp;

public class UMSNSException extends Exception {
    public UMSNSException(String message) {
        super(message);
    }
}
