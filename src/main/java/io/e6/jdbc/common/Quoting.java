/*
 * Names the quoting styles a connection may select; string holds only the opening character, so
 * each plain and backslash pair shares it.
 */
package io.e6.jdbc.common;

public enum Quoting {
    // " "
    DOUBLE_QUOTE ("\""),
    // " \"
    DOUBLE_QUOTE_BACKSLASH("\""),
    // ' '
    SINGLE_QUOTE("'"),
    // ' \'
    SINGLE_QUOTE_BACKSLASH("'"),
    // `
    BACK_TICK("`"),
    // \`
    BACK_TICK_BACKSLASH("`"),
    // [
    BRACKET ("[");

    public String string;
    public static Quoting[] s_values;
    static {
        s_values = values();
    }
    Quoting(String string) {
        this.string = string;
    }

}
