/*
 * Describes one filter term on a named field: an operator code, one or two values, an order
 * weight, and availability and lock flags. buildCondition renders the term with its values inlined
 * as literals, buildParameter renders it with named placeholders, and buildOrder renders its sort
 * clause; each takes the alias that prefixes the field. A term with no first value, or a BETWEEN
 * term missing its second value, renders as null so callers can skip it.
 */
package com.galravan.common.client.core;

import java.io.Serializable;
import java.util.Date;

public class Condition<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Several negated operators are the negatives of their positive forms, such as LIKE 11 and
     * NOT_LIKE -11, while NOT_EQUAL is -1 against EQUAL 0.
     */
    public static final int EQUAL = 0;
    public static final int NOT_EQUAL = -1;
    public static final int LT = 2;
    public static final int LE = 3;
    public static final int GT = 4;
    public static final int GE = 5;
    public static final int BETWEEN = 10;
    public static final int NOT_BETWEEN = -10;
    public static final int LIKE = 11;
    public static final int NOT_LIKE = -11;
    // like模式匹配要单独处理。
    private String name;
    private int operator = EQUAL;
    /**
     * Zero means no sorting. The sign picks the direction, and AbstractFilter's comparator ranks
     * terms by the absolute value.
     */
    private int order = 0;
    private boolean available;
    private boolean locked;
    private T value;
    private T value2;

    public Condition() {
        super();
    }

    public Condition(String name) {
        this();
        this.name = name;
    }

    public Condition(String name, int operator) {
        this();
        this.name = name;
        this.operator = operator;
    }

    public String buildCondition(String alias) {
        String result;
        if (value == null) {
            result = null;
        } else {
            // For example, alias "$", name "age", operator GE and value 18 give " $.age>=18".
            result = getConditionName(alias) + operatorToString() + valueToString(value);
            if (operator == BETWEEN || operator == NOT_BETWEEN) {

                // A range with only one bound yields no condition at all.
                if (value2 == null) {
                    result = null;
                } else {
                    result = result + " AND " + valueToString(value2);
                }
            }
        }
        return result;
    }

    public String buildOrder(String alias) {
        String result;
        if (order == 0) {
            result = null;
        } else {
            // For example, alias "$", name "price" and order -1 give " $.price  DESC ".
            result = " " + alias + "." + name + " ";
            if (order < 0) {
                result = result + " DESC ";
            }
        }
        return result;
    }

    public String buildParameter(String alias) {
        String result;
        if (value == null) {
            result = null;
        } else {
            result = getConditionName(alias) + operatorToString() + ":" + name;
            if (operator == BETWEEN || operator == NOT_BETWEEN) {

                if (value2 == null) {
                    result = null;
                } else {
                    // The second bound uses the field name with a 2 suffix, as in ":price AND
                    // :price2", so bound parameters must use those names.
                    result = result + " AND " + ":" + name + "2";
                }
            }
        }
        return result;
    }

    protected String dateToString(Date value, String format) {
        // Reads the fields through the Date getters in the local time zone, and the format
        // argument is not used; fields are not zero-padded, so single-digit months, days and times
        // appear as one digit.
        int year = value.getYear() + 1900;
        int month = value.getMonth() + 1;
        int day = value.getDate();
        int hour = value.getHours();
        int minute = value.getMinutes();
        int second = value.getSeconds();
        return "'" + year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second + "'";
    }


    public String getConditionName(String alias) {
        return " " + alias + "." + name;
    }

    public String getName() {
        return name;
    }

    public int getOperator() {
        return operator;
    }

    public int getOrder() {
        return order;
    }

    public T getValue() {
        return value;
    }

    public T getValue2() {
        return value2;
    }

    public boolean isAvailable() {
        return available;

    }

    public boolean isLocked() {
        return locked;
    }

    public String operatorToString() {
        // Unknown operator codes fall back to "=".
        String result = "=";
        switch (operator) {
            case EQUAL:
                result = "=";
                break;
            case NOT_EQUAL:
                result = "!=";
                break;
            case LT:
                result = "<";
                break;
            case LE:
                result = "<=";
                break;
            case GT:
                result = ">";
                break;
            case GE:
                result = ">=";
                break;
            case LIKE:
                result = " LIKE ";
                break;
            case NOT_LIKE:
                result = " NOT LIKE ";
                break;
            case BETWEEN:
                result = " BETWEEN ";
                break;
            case NOT_BETWEEN:
                result = " NOT BETWEEN ";
                break;

            default:
                break;
        }
        return result;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setValue(T value, boolean available) {
        this.value = value;
        this.available = available;
    }

    public void setValue2(T value2) {
        this.value2 = value2;

    }

    public String toParameterString() {
        // Returns null when the term is unavailable or has no value, otherwise the inlined
        // condition with the "$" alias.
        return available && value != null ? toString() : null;
    }

    @Override
    public String toString() {
        return buildCondition("$");
    }

    public String valueToString(T value) {
        if (value instanceof Date) {
            return dateToString((Date) value, null);
        }else if(value instanceof String || value instanceof Character){
            // Pattern operators wrap the text in % on both sides; for example, LIKE with the value
            // ab gives '%ab%'.
            if(operator == LIKE || operator == NOT_LIKE){
                //like匹配，就需要在前后各加一个%
                return "'%" + String.valueOf(value).replace("'", "''") + "%'";
            }
            // Single quotes are doubled, so the value it's becomes 'it''s'.
            return "'" + String.valueOf(value).replace("'", "''") + "'";
        } else {
            // Numbers, booleans and other non-text types are written through String.valueOf
            // without quotes.
            return String.valueOf(value);
        }
    }

}
