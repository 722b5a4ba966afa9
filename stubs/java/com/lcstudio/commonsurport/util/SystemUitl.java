// Stand-in for the maker's support library: waiting out the rest of a fixed time.
package com.lcstudio.commonsurport.util;

public class SystemUitl {
    public static void sleepNsecond(long total, long start, long end) {
        long rest = total - (end - start);
        if (rest > 0) {
            try {
                Thread.sleep(rest);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
