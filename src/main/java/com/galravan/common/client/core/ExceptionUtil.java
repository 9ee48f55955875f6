/*
 * Packs an exception into a plain string and reads it back. toMessage writes the flag, the class
 * name, the flag again and the message, and the parse methods split that string at the flags.
 * isTarget rebuilds the class by name through reflection and walks its superclasses to test
 * whether it is, or extends, a given type.
 */
package com.galravan.common.client.core;

public class ExceptionUtil {
    static public final String FLAG = "\f{exception}=\f";

    static public boolean isException(String message){
        int len = FLAG.length();
        return message != null && message.length() >= len && FLAG.equals(message.substring(0, len));
    }

    static public boolean isTarget(String message, Class<?extends Throwable>target){
        if(!isException(message)){
            return false;
        }
        Class<?>exception = parseType(message);
        if(exception == null){
            return false;
        }
        // Compares class names rather than Class objects and stops at Object, so Object itself
        // never matches.
        while(!Object.class.getName().equals(exception.getName())){
            if(exception.getName().equals(target.getName())){
                return true;
            }
            exception = exception.getSuperclass();
        }
        return false;
    }

    //解析一个表示异常的字符串。
    //这个字符串的格式为：
    //\f{exception}=\f异常类名\f{exception}=\f附加信息(可无)
    static public String parseInfo(String message){
        int len = FLAG.length();
        String result = message.substring(len);
        int index = result.indexOf(FLAG);
        // Returns null when nothing follows the second flag.
        return result.length() <= index + len ? null : result.substring(len + index);
    }

    static public Class<?>parseType(String message){
        Class<?>result = null;
        try {
            result = Class.forName(parseTypeName(message));
        } catch (ClassNotFoundException e) {
            // It's OK
        }
        return result;
    }

    static public String parseTypeName(String message){
        int len = FLAG.length();
        String result = message.substring(len);

        return result.substring(0, result.indexOf(FLAG));
    }

    static public String toMessage(Throwable e){
        StringBuilder result = new StringBuilder(FLAG);
        result.append(e.getClass().getName()).append(FLAG).append(e.getMessage());
        return result.toString();
    }
}
