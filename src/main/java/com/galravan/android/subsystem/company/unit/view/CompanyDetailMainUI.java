package com.galravan.android.subsystem.company.unit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.company.unit.CompanyExtController;
import com.galravan.android.subsystem.company.unit.CompanyWhat;

import web.application.entity.Company;

/**
 * 商家主页: the company's address, phone, opening times, notice and charges, and a panel that opens
 * its picture-and-text page.
 */
public class CompanyDetailMainUI extends LinearLayout {

	private CompanyExtController controller;
	private TextView nameView;
	private TextView addressView;
	private TextView phoneView;
	private TextView timeView;
	private TextView noticeView;
	private TextView chargeView;

	public CompanyDetailMainUI(CompanyExtController controller) {
		super(controller.getContext());
		this.controller = controller;
		setOrientation(VERTICAL);
		LayoutInflater.from(getContext()).inflate(R.layout.company_detail_main, this);
		nameView = (TextView) findViewById(R.id.company_detail_main_name);
		addressView = (TextView) findViewById(R.id.company_detail_main_address);
		phoneView = (TextView) findViewById(R.id.company_detail_main_phone);
		timeView = (TextView) findViewById(R.id.company_detail_main_time);
		noticeView = (TextView) findViewById(R.id.company_detail_main_notice);
		chargeView = (TextView) findViewById(R.id.company_detail_main_charge);
		findViewById(R.id.company_detail_main_picAndText).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Command command = new Command(0, "CompanyPlace", CompanyWhat.browsePicAndText);
				command.setEntityExtra(CompanyDetailMainUI.this.controller.getEntity());
				CompanyDetailMainUI.this.controller.execute(command);
			}
		});
	}

	public void redraw() {
		Company company = controller.getEntity();
		if (company != null) {
			nameView.setText(company.toString());
			addressView.setText(text(company.getAddress()));
			phoneView.setText(text(company.getPhone()));
			timeView.setText(text(company.getTimeDescription()));
			noticeView.setText(text(company.getNotice()));
			chargeView.setText(getResources().getString(R.string.company_detail_main_charge_format,
					company.getShippingCharge(), company.getPackingCharge()));
		}
	}

	private static String text(String value) {
		return value == null ? "" : value;
	}

}
