// Stand-in for LitePal's model base class (not served): models extend it; nothing here saves them.
package org.litepal.crud;

public class LitePalSupport {
}
