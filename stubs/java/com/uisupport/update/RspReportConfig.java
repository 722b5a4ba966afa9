// Stand-in for the maker's support library: the report config's answer.
package com.uisupport.update;

public class RspReportConfig {
    public ReportConfig resultData;
}
