/*
 * Declares one generic cast method whose type parameter is chosen by the caller's assignment
 * target.
 */
package com.galravan.common.client.core.view;

@SuppressWarnings("unchecked")
public interface IsView {

	/**
	 * 尝试转换到合适的类型。
	 * 
	 * @return 合适的类型。
	 */
	<View> View cast();

}
