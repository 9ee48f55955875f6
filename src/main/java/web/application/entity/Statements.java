/*
 * Groups shared integer constants, named for turnover, cost and profit figures, with one
 * per-instance disabled flag; unlike the entities beside it, it carries no persistence mapping.
 */
package web.application.entity;

public class Statements {
	public static final int HumanTotalCost = 32290;
	public static final int HumanUnitCost = 32210;
	public static final int MaterialTotalCost = 32390;
	public static final int MaterialUnitCost = 32310;
	public static final int OtherTotalCost = 32790;
	public static final int OtherUnitCost = 32710;
	public static final int TotalCost = 30900;
	public static final int TotalProfit = 29000;
	public static final int TotalTurnover = 11000;
	public static final int UnitProfit = 21000;
	public static final int UnitTurnover = 19000;

	/**
	 * 被禁用的
	 */
	private boolean disabled;

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

}
