// Stand-in for the maker's support library: the report config; desc may hold the splash image's URL.
package com.uisupport.update;

import java.io.Serializable;

public class ReportConfig implements Serializable {
    public String desc;
}
