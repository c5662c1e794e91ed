package com.alratix.common.util;

public class JsonUtils {
    /**
     * A negative indent, from more closing than opening brackets, appends no tabs.
     */
    private static void appendIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    /**
     * 使用缩进的方式格式化json字符串
     * @param json json字符串
     * @return 格式化后的json字符串
     */
    public static String formatJson(String json) {
        if (json == null || "".equals(json)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int indent = 0;
        char prev = 0;
        // Quoted strings are not tracked, so brackets and commas inside string values also get
        // line breaks.
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            switch (c) {
                case '[':
                case '{':
                    sb.append(c);
                    sb.append('\n');
                    // Pre-increment puts the content after an opening bracket one tab deeper.
                    // Example: {"a":1} becomes {, a newline, a tab, "a":1, a newline, and }.
                    appendIndent(sb, ++indent);
                    break;
                case ']':
                case '}':
                    sb.append('\n');
                    // Pre-decrement puts the closing bracket back at its opening bracket's depth.
                    appendIndent(sb, --indent);
                    sb.append(c);
                    break;
                case ',':
                    sb.append(c);
                    // A comma right after a backslash stays on the same line. Spaces in the input
                    // are copied as they are, so JSON that is already indented gains extra
                    // whitespace.
                    if (prev != '\\') {
                        sb.append('\n');
                        appendIndent(sb, indent);
                    }
                    break;
                default:
                    sb.append(c);
                    break;
            }
            // prev holds the last input character, not the last one written.
            prev = c;
        }
        return sb.toString();
    }

    /**
     * Null input throws at length(). A backslash consumes the next character, and a u after it
     * consumes four more hex digits.
     */
    public static String unescapeUnicode(String escaped) {
        int length = escaped.length();
        StringBuffer sbuffer = new StringBuffer(length);
        int i = 0;
        while (i < length) {
            char c=escaped.charAt(i++);
            if(c=='\\'){
                c=escaped.charAt(i++);
                if(c=='u'){
                    int value=0;
                    for(int j=0;j<4;j++) {
                        c = escaped.charAt(i++);
                        switch (c) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value= (value<<4)+c-'0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value<<4)+10+c-'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value<<4)+10+c-'A';
                                break;
                            default:
                                // A character among the four that is not a hex digit throws.
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }
                    }
                    sbuffer.append((char)value);
                }else {
                    // Other escapes keep only the character after the backslash, so \\ gives one
                    // backslash and \" gives a quote.
                    if(c=='t'){
                        c='\t';
                    }else if(c=='r'){
                        c='\r';
                    }else if(c=='n'){
                        c='\n';
                    }else if(c=='f'){
                        c='\f';
                    }
                    sbuffer.append(c);
                }
            }else {
                sbuffer.append(c);
            }
        }

        return sbuffer.toString();
    }
}
