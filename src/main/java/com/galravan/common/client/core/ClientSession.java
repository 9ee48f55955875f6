/*
 * Serializable holder for the signed-in user and related data: roles, contact, agents, couriers
 * and a seller company, each set and read through plain accessors.
 */
package com.galravan.common.client.core;

import java.io.Serializable;
import java.util.List;

import web.application.entity.Agent;
import web.application.entity.Company;
import web.application.entity.Contact;
import web.application.entity.Courier;
import web.application.entity.Role;
import web.application.entity.User;

public class ClientSession implements Serializable{

	static final long serialVersionUID = 1L;

	/**
	 * Its presence decides ClientContext.isOnline.
	 */
	User user;

	List<Role> roles;

	Contact contact;

	List<Agent> agents;

	List<Courier> couriers;

	Company seller;

	public List<Agent> getAgents() {
		return agents;
	}

	/**
	 * Returns the same user field as getUser; there is no separate buyer field.
	 */
	public User getBuyer() {
		return user;
	}

	public Contact getContact() {
		return contact;
	}

	public List<Courier> getCouriers() {
		return couriers;
	}

	public List<Role> getRoles() {
		return roles;
	}

	public Company getSeller() {
		return seller;
	}

	public User getUser() {
		return user;
	}

	public void setAgents(List<Agent> agents) {
		this.agents = agents;
	}

	public void setContact(Contact contact) {
		this.contact = contact;
	}

	public void setCouriers(List<Courier> couriers) {
		this.couriers = couriers;
	}

	public void setRoles(List<Role> roles) {
		this.roles = roles;
	}

	public void setSeller(Company seller) {
		this.seller = seller;
	}

	public void setUser(User user) {
		this.user = user;
	}


}
