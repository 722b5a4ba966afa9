// Stand-in for the maker's support library: the account check's answer.
package com.uisupport.update;

public class RspCheck {
    public boolean resultStatus;
    public String errorCode;
    public String resultData;
}
