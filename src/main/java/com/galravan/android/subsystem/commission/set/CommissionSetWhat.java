package com.galravan.android.subsystem.commission.set;

import com.galravan.common.shared.command.What;

/**
 * 全部佣金。
 */
public interface CommissionSetWhat extends What {
}
