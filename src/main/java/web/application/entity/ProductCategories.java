/*
 * String labels for three kinds of product category, shared as constants.
 */
package web.application.entity;

public class ProductCategories {

	public static final String FOOD_MATERIAL = "Food material";

	public static final String LOCAL = "Local";

	public static final String TASTE = "Taste";
}
