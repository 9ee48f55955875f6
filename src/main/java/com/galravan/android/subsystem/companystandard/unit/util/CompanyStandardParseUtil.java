/*
 * Builds a Chinese tip line describing a company's delivery fee rules from a CompanyStandard. Both
 * overloads choose the text by the standard's type: 0 gives a flat charge or free delivery, 1 free
 * delivery above a count (lowest), 2 free delivery above an amount (freeStandard), and any other
 * value both thresholds. The product overload first returns the not-offered text when the product
 * itself has no delivery.
 */
package com.galravan.android.subsystem.companystandard.unit.util;

import web.application.entity.CompanyStandard;
import web.application.entity.Product;

public class CompanyStandardParseUtil {
	
	private static CompanyStandardParseUtil util = null;
	
	/**
	 * Creates one shared instance on the first call; the class holds no state of its own.
	 */
	public static CompanyStandardParseUtil getInstance() {
		if (util == null) {
			util = new CompanyStandardParseUtil();
		}
		return util;
	}

	public String parseCompanyStandard(CompanyStandard currentCompanyStandard) {
		String tip = "";
		if (!currentCompanyStandard.getCompany().isDelivery()) {
			tip = "暂不提供快送服务。";
		} else {
			int tye = currentCompanyStandard.getType();
			double charger = currentCompanyStandard.getSendCharge();
			switch (tye) {
			case 0:
				// A zero or negative charge counts as free delivery; the charge is a double, so a
				// charge of 5 prints as 5.0 in the tip.
				if (charger > 0) {
					tip = charger + "元快送费。";
				} else {
					tip = "免快送费。";
				}
				break;
			case 1:
				tip = charger + "元快送费，满" + currentCompanyStandard.getLowest() + "份免快送费。";
				break;
			case 2:
				tip = charger + "元快送费，满" + currentCompanyStandard.getFreeStandard() + "元免快送费。";
				break;
			default:
				tip = charger + "元快送费，满" + currentCompanyStandard.getLowest() + "份免快送费，满"
						+ currentCompanyStandard.getFreeStandard() + "元免快送费。";
				break;
			}
		}
		return tip;
	}
	public String parseCompanyStandard(Product product,CompanyStandard currentCompanyStandard) {
		String tip = "";
		if (!product.isDelivery()) {
			tip = "暂不提供快送服务。";
		} else {
			if (!currentCompanyStandard.getCompany().isDelivery()) {
				tip = "暂不提供快送服务。";
			} else {
				int tye = currentCompanyStandard.getType();
				double charger = currentCompanyStandard.getSendCharge();
				switch (tye) {
				case 0:
					if (charger > 0) {
						tip = charger + "元快送费。";
					} else {
						tip = "免快送费。";
					}
					break;
				case 1:
					tip = charger + "元快送费，满" + currentCompanyStandard.getLowest() + "份免快送费。";
					break;
				case 2:
					tip = charger + "元快送费，满" + currentCompanyStandard.getFreeStandard() + "元免快送费。";
					break;
				default:
					tip = charger + "元快送费，满" + currentCompanyStandard.getLowest() + "份免快送费，满"
							+ currentCompanyStandard.getFreeStandard() + "元免快送费。";
					break;
				}
			}
		}
		
		return tip;
	}
	
}
