/*
 * Defines a fixed set of integer resource codes, one public static constant per resource type, and
 * lists them through getAll. The first code is 101, and each later constant is the one above it
 * plus one. The 74 codes therefore run without gaps from 101 to 174 in declaration order. getAll
 * returns these same values in that same order as a newly built list, and Resources inherits both
 * the constants and the method unchanged.
 */
package com.galravan.common.shared.resource;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. The constants are static, but getAll is an instance method, so a caller
 * needs an object of this class or of Resources to get the full list.
 */
public class BaseResources {
	// 访问记录
	public static final int AccessLog = 101;
	// 会计记录
	public static final int Account = AccessLog + 1;
	// 明细账目
	public static final int AccountItem = Account + 1;
	// 活动广告
	public static final int ActivityAd = AccountItem + 1;
	// 活动定单
	public static final int ActivityOrder = ActivityAd + 1;
	// 活动购物车
	public static final int ActivityOrderItem = ActivityOrder + 1;
	// 广告内容
	public static final int AdContent = ActivityOrderItem + 1;
	// 收件人
	public static final int Addressee = AdContent + 1;
	// 广告版面
	public static final int AdPage = Addressee + 1;
	// 广告位置定价规则
	public static final int AdPrice = AdPage + 1;
	// 代理商
	public static final int Agent = AdPrice + 1;
	// 地区
	public static final int Area = Agent + 1;
	// 附加资源
	public static final int Attachment = Area + 1;
	// 组合类型
	public static final int Combination = Attachment + 1;
	// 评论
	public static final int Comment = Combination + 1;
	// 佣金提成
	public static final int Commission = Comment + 1;
	// 提成规则
	public static final int CommissionRule = Commission + 1;
	// 企业
	public static final int Company = CommissionRule + 1;
	// 企业信用
	public static final int CompanyCredit = Company + 1;
	// 企业收藏
	public static final int CompanyFavorite = CompanyCredit + 1;
	// 收藏记录
	public static final int CompanyRecorder = CompanyFavorite + 1;
	// 企业标准
	public static final int CompanyStandard = CompanyRecorder + 1;
	// 行业
	public static final int CompanyType = CompanyStandard + 1;
	// 企业联系人
	public static final int Contact = CompanyType + 1;
	// cookie
	public static final int Cooky = Contact + 1;
	// 配送人
	public static final int Courier = Cooky + 1;
	// 信用记录
	public static final int Credit = Courier + 1;
	// 用餐类型
	public static final int DiningType = Credit + 1;
	// 员工
	public static final int Employee = DiningType + 1;
	// 评论
	public static final int Evaluation = Employee + 1;
	// 交换记录
	public static final int Exchange = Evaluation + 1;
	// 配送费
	public static final int ExpressFee = Exchange + 1;
	// 配送规则
	public static final int ExpressRule = ExpressFee + 1;
	// 费用规则
	public static final int FeeRule = ExpressRule + 1;
	// 送礼
	public static final int Gift = FeeRule + 1;
	// 送礼规模定价规则
	public static final int GiftFee = Gift + 1;
	// 送礼收件人
	public static final int GiftRecipient = GiftFee + 1;
	// 送礼规则
	public static final int GiftRule = GiftRecipient + 1;
	// 送礼模板
	public static final int GiftTemplate = GiftRule + 1;
	// 团购
	public static final int Group = GiftTemplate + 1;
	//广告历史
	public static final int HistoryAd=Group+1;
	//广告历史方案
	public static final int HistoryPlan=HistoryAd+1;
	// 企业信息
	public static final int Identity = HistoryPlan + 1;
	// 信息
	public static final int Info = Identity + 1;
	// 信息类别
	public static final int InfoCategory = Info + 1;
	// 信息分类
	public static final int InfoClassification = InfoCategory + 1;
	// 信息收藏
	public static final int InfoFavorite = InfoClassification + 1;
	// 关键字
	public static final int Keyword = InfoFavorite + 1;
	// 通知
	public static final int Notice = Keyword + 1;
	// 定单
	public static final int Order = Notice + 1;
	// 购物车
	public static final int OrderItem = Order + 1;
	// 定单跟踪
	public static final int OrderTrace = OrderItem + 1;
	// 在线支付
	public static final int Payment = OrderTrace + 1;
	// 广告定价规则
	public static final int Plan = Payment + 1;
	// 积分记录
	public static final int Point = Plan + 1;
	// 积分账号
	public static final int PointAccount = Point + 1;
	// 积分规则
	public static final int PointRule = PointAccount + 1;
	// 产品
	public static final int Product = PointRule + 1;
	// 产品类别
	public static final int ProductCategory = Product + 1;
	// 产品分类
	public static final int ProductClassification = ProductCategory + 1;
	// 产品收藏
	public static final int ProductFavorite = ProductClassification + 1;
	// 收藏记录
	public static final int ProductRecorder = ProductFavorite + 1;
	// 资源
	public static final int Resource = ProductRecorder + 1;
	// 资源权限
	public static final int ResourcePermission = Resource + 1;
	// 角色
	public static final int Role = ResourcePermission + 1;
	// 服务地点
	public static final int ServicePlace = Role + 1;
	// 服务范围
	public static final int ServiceRange = ServicePlace + 1;
	// 简单广告
	public static final int SimpleAd = ServiceRange + 1;
	/**
	 * Site is SimpleAd plus one, which gives 169: AccessLog is 101 and Site is the 69th constant,
	 * so 101 + 68. Each value is chained to the one above it, so inserting or removing a constant
	 * anywhere shifts the number of every constant after it, and any code that compares or stores
	 * these numbers would see them change.
	 */
	public static final int Site = SimpleAd + 1;
	// 用户
	public static final int User = Site + 1;
	// 用户信用
	public static final int UserCredit = User + 1;
	// 用户日志
	public static final int UserLog = UserCredit + 1;
	// 用户权限
	public static final int UserRole = UserLog + 1;
	// 站内信息
	public static final int WebMessage = UserRole + 1;

	// 获得所有资源编号
	public List<Integer> getAll() {
		// A new list is built on each call, so a caller may add to or remove from the result
		// without affecting other callers or the constants.
		List<Integer> result = new ArrayList<Integer>();
		// Entries are added by hand in declaration order, giving ascending values 101, 102, 103
		// and so on. A constant declared above but not added here is left out of the result, so
		// each new constant needs a matching add.
		result.add(AccessLog);
		result.add(Account);
		result.add(AccountItem);
		result.add(ActivityAd);
		result.add(ActivityOrder);
		result.add(ActivityOrderItem);
		result.add(AdContent);
		result.add(Addressee);
		result.add(AdPage);
		result.add(AdPrice);
		result.add(Agent);
		result.add(Area);
		result.add(Attachment);
		result.add(Combination);
		result.add(Comment);
		result.add(Commission);
		result.add(CommissionRule);
		result.add(Company);
		result.add(CompanyCredit);
		result.add(CompanyFavorite);
		result.add(CompanyRecorder);
		result.add(CompanyStandard);
		result.add(CompanyType);
		result.add(Contact);
		result.add(Cooky);
		result.add(Courier);
		result.add(Credit);
		result.add(DiningType);
		result.add(Employee);
		result.add(Evaluation);
		result.add(Exchange);
		result.add(ExpressFee);
		result.add(ExpressRule);
		result.add(FeeRule);
		result.add(Gift);
		result.add(GiftFee);
		result.add(GiftRecipient);
		result.add(GiftRule);
		result.add(GiftTemplate);
		result.add(Group);
		// HistoryAd and HistoryPlan come after Group (140) and take 141 and 142, so Identity after
		// them is 143.
		result.add(HistoryAd);
		result.add(HistoryPlan);
		result.add(Identity);
		result.add(Info);
		result.add(InfoCategory);
		result.add(InfoClassification);
		result.add(InfoFavorite);
		result.add(Keyword);
		result.add(Notice);
		result.add(Order);
		result.add(OrderItem);
		result.add(OrderTrace);
		result.add(Payment);
		result.add(Plan);
		result.add(Point);
		result.add(PointAccount);
		result.add(PointRule);
		result.add(Product);
		result.add(ProductCategory);
		result.add(ProductClassification);
		result.add(ProductFavorite);
		result.add(ProductRecorder);
		result.add(Resource);
		result.add(ResourcePermission);
		result.add(Role);
		result.add(ServicePlace);
		result.add(ServiceRange);
		result.add(SimpleAd);
		result.add(Site);
		result.add(User);
		result.add(UserCredit);
		result.add(UserLog);
		result.add(UserRole);
		// WebMessage is the last constant, 174, so the returned list holds 74 distinct values with
		// no duplicates.
		result.add(WebMessage);
		return result;
	}
}
