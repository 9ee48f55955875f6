package com.galravan.android.subsystem.giftrecipient.set;

import java.util.Date;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.GiftRecipient;

/**
 * 下单时礼券选择Navigator：按订单所属公司、订单和订单时间加载可用礼券
 */
class GiftRecipientExtNavigatorForOrder extends GiftRecipientGenericNavigator {

	private Company company;

	private Date orderTime;

	private long orderId;

	public void setCompany(Company company) {
		this.company = company;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	/**
	 * The service has no count for this query: the page is loaded straight away and the total
	 * follows from the rows that come back.
	 */
	@Override
	protected void updateTotal() {
		setUpdated(false);
		load(start, getPerPageCount());
	}

	@Override
	protected void load(int firstResult, int maxResults) {
		newService().updateAndFindUsefulGiftForCompany(firstResult, maxResults, company.getId(), orderId, orderTime, newResultCallback());
	}

	@Override
	protected void postLoad(List<GiftRecipient> result) {
		total = start + (result == null ? 0 : result.size());
		super.postLoad(result);
	}

}
