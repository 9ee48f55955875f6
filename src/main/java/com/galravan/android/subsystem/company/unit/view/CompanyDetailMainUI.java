/*
 * The view inflates company_detail_main into itself and caches its text fields. redraw fills the
 * fields from the controller's current company. The two buttons wrap that company into a Command
 * and run it through the controller. redraw must be called after the entity is set, because
 * nothing here watches the entity.
 */
package com.galravan.android.subsystem.company.unit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.company.unit.CompanyExtController;
import com.galravan.android.subsystem.company.unit.CompanyWhat;
import com.galravan.android.subsystem.evaluation.set.EvaluationSetWhat;

import web.application.entity.Company;

/**
 * 商家主页: the company's address, phone, opening times, notice and charges, and buttons that open
 * its picture-and-text page and its customers' evaluations.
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
				// The company is attached at click time, so the page shows whatever company the
				// controller holds then.
				open(new Command(0, "CompanyPlace", CompanyWhat.browsePicAndText));
			}
		});
		findViewById(R.id.company_detail_main_evaluations).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				open(new Command(0, "EvaluationSetPlace", EvaluationSetWhat.PUBLIC));
			}
		});
	}

	public void redraw() {
		Company company = controller.getEntity();
		// When there is no company yet, the fields keep their earlier text.
		if (company != null) {
			nameView.setText(text(company.getName()));
			addressView.setText(text(company.getAddress()));
			phoneView.setText(text(company.getPhone()));
			timeView.setText(text(company.getTimeDescription()));
			noticeView.setText(text(company.getNotice()));
			// The shipping charge and the packing charge fill the format string in that order.
			chargeView.setText(getResources().getString(R.string.company_detail_main_charge_format,
					company.getShippingCharge(), company.getPackingCharge()));
		}
	}

	/**
	 * Opens the command with this page's company as its entity.
	 */
	private void open(Command command) {
		// The entity is read at click time, so it is null if no company has been loaded.
		command.setEntityExtra(controller.getEntity());
		controller.execute(command);
	}

	private static String text(String value) {
		return value == null ? "" : value;
	}

}
