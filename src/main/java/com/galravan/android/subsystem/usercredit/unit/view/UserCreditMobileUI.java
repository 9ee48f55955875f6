/*
 * Phone-number verification screen. The get-code button checks the typed number locally, then asks
 * the controller whether another user already holds it. If the number is free, send starts a
 * 300-second countdown and asks the controller to create a pending mobile credit, whose returned
 * UserCredit carries the expected code in its description. The submit button compares the typed
 * code with that description and, on a match, send_code asks the controller to record success.
 * refresh loads the verified flag from the intent and prefills the number, and onBack stops the
 * countdown before going back.
 */
package com.galravan.android.subsystem.usercredit.unit.view;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.usercredit.unit.UserCreditExtController;
import com.galravan.android.subsystem.usercredit.unit.exitcreditistener.ExitCreditListener;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.view.CustomerValidate;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import web.application.entity.Credit;
import web.application.entity.User;
import web.application.entity.UserCredit;

public class UserCreditMobileUI<C extends UserCreditExtController> extends AbstractUserCreditView<C> implements HeadViewListener {

  private EditText mobileEt;/*手机号码*/

  private Button  getcode;
  private HeadView  headview;
  private TextView successTv;/*用于显示验证是否正确*/
  /**
   * Read from the intent extra in refresh and set to true after a successful verification; while
   * it is true, both buttons only show the "already verified" message.
   */
  private boolean  mobile_credit=false ;/*判断手机号是否认证*/
  private TextView mobile_error;/*手机号错误提示*/
  private TextView   mobile_credit_codeEt;
  private UserCredit returnUserCredit;
  private TextView   submitTv;
  private android.view.View view;
  private TextView mobile_can_land;
  
  private TextView  againCodeTv;/*重新获取验证码文本*/
  private TextView  againCodeTv0;/*重新获取验证码文本*/
  private TextView  againCodeTv2;/*重新获取验证码文本*/

  
  /**
   * Last message shown; each failing branch overwrites it before putting it on a TextView.
   */
  String error="";
  
  
  
  /**
   * Non-null while a countdown is running; send returns early while it is set, so a second code
   * request cannot start.
   */
  private Timer timer2 = null;
  
  
  
  /**
   * Remaining countdown seconds; 300 means idle, and it is put back to 300 when the countdown ends
   * or the user goes back.
   */
  private int seconds = 300; //300秒==5分钟


  public UserCreditMobileUI(ActivityContext context) {
    super(context);
    init(createContentView());
  }

  protected android.view.View createContentView() {
    view = LayoutInflater.from(context).inflate(R.layout.usercredit_mobile,null);
    headview = (HeadView) view.findViewById(R.id.user_head_view);
    headview.setInterfaces(this);
    headview.setTittle("手机认证");
    mobileEt=(EditText)view.findViewById(R.id.mobile_credit_et);
    mobile_can_land = (TextView) view.findViewById(R.id.mobile_can_land);
    getcode=(Button) view.findViewById(R.id.mobile_getcode);
    getcode.setOnClickListener(new android.view.View.OnClickListener() {
      
      @Override
      public void onClick(android.view.View v) {
        // Clicks are ignored while a countdown runs, because the first tick already drops seconds
        // to 299.
        if(UserCreditMobileUI.this.seconds==300)
        {
          mobile_error = (TextView) view.findViewById(R.id.mobile_error);
          mobile_error.setVisibility(android.view.View.VISIBLE);
          final String mobile = mobileEt.getText().toString();
          // The checks run in order: already verified, then empty input, then format; the first
          // one that fails shows its message and stops.
          if(mobile_credit){
          error="该手机已认证，如需修改，请到会员信息页面修改。";
          mobile_error.setText(error);
          mobile_error.setTextColor(context.getResources().getColor(R.color.red));
          return ;
        }else if(mobile==null||mobile.trim().equals("")){
          error="手机号不能为空，请重新输入。";
          mobile_error.setText(error);
          mobile_error.setTextColor(context.getResources().getColor(R.color.red));
          return ;
        }else if(!CustomerValidate.isMobile(mobile, null))
        {
          error="您输入的手机格式不对，请重新输入。";
          mobile_error.setText(error);
          mobile_error.setTextColor(context.getResources().getColor(R.color.red));
          return;
        } else{
          // The listener's flag decides the outcome: 1 means another user has verified this
          // number, 2 means another user registered it, and any other value enables code entry and
          // sends the code.
          controller.existAuthorizeMobile(0l, mobile, new ExitCreditListener() {

            @Override
            public void exit(Integer flag) {
              if(flag==1){
                error="该手机号码已被其他用户认证。";
                mobile_error.setText(error);
                mobile_error.setTextColor(context.getResources().getColor(R.color.red));
              }
              else if(flag==2){
                error="该手机号码已被其他用户注册。";
                mobile_error.setText(error);
                mobile_error.setTextColor(context.getResources().getColor(R.color.red));
              }
              else{    
              mobile_error.setVisibility(android.view.View.GONE);
              // Code entry is disabled from createContentView until a number passes the remote
              // check.
              mobile_credit_codeEt.setEnabled(true);
              send(mobile);
              }
            }
          });
      }
    }
  }
});
    mobile_credit_codeEt=(TextView) view.findViewById(R.id.mobile_credit_code);
    mobile_credit_codeEt.setEnabled(false);
    submitTv =(TextView) view.findViewById(R.id.mobile_credit_submit);
    submitTv.setOnClickListener(new android.view.View.OnClickListener() {
      
      @Override
      public void onClick(android.view.View v) {
        String code =mobile_credit_codeEt.getText().toString();
        code = code.trim();
        if(mobile_credit){
          error="该手机已认证，如需修改，请到会员信息页面修改。";
          successTv.setText(error);
          successTv.setVisibility(android.view.View.VISIBLE);
          return ;
        }else if(code==null||code.trim().equals("")){
          error="验证码不能为空。";
          successTv.setText(error);
          successTv.setVisibility(android.view.View.VISIBLE);
          return ;
        }else{
          // The expected code comes from the UserCredit stored by send's callback; until that
          // callback has run, returnUserCredit is null and every input is rejected as incorrect.
          if(returnUserCredit!=null&&returnUserCredit.getDescription()!=null){
            String code_string= returnUserCredit.getDescription();
             // Exact, case-sensitive comparison against the trimmed input.
             if(!code_string.equals(code)){
              error="验证码不正确，请重新输入。";
              successTv.setText(error);
              successTv.setVisibility(android.view.View.VISIBLE);
              return;
              }else{
                successTv.setVisibility(android.view.View.GONE);
                //验证码正确，发送短信通知用户认证成功。
             send_code(returnUserCredit);
           }
          }else{
              error="验证码不正确，请重新输入。";
              successTv.setText(error);
              successTv.setVisibility(android.view.View.VISIBLE);
              return ;
            }
        }
      }
    });
    againCodeTv=(TextView) view.findViewById(R.id.mobile_again_code1);
    againCodeTv0=(TextView) view.findViewById(R.id.mobile_again_code);
    
    againCodeTv2=(TextView) view.findViewById(R.id.mobile_again_code2);
    
    
    successTv=(TextView)view.findViewById(R.id.mobile_success_credit);
    return view;
  }
  /*
   * 发送验证信息
   * */
  private void send(String mobile) {
    if(timer2!=null)
    {
      return;
    }
    // The countdown starts before the request is made, so it runs whatever the server replies.
    UserCredit createUserCredit = getUserCredit();
    setChangeTime();/*手机信息发送成功后，显示获取验证码的剩余时间*/
    String content = "验证码：XXX，为了保护您的帐号安全，请在5分钟之内完成认证（5分钟之后此验证码将失效）。";
    controller.create_mobileCredit(createUserCredit,mobile,content, new ResultCallback() {
      
      @Override
      public void onResult(Object result) {
        // Kept for the submit handler, which reads the expected code from its description.
        returnUserCredit=(UserCredit) result;
      }
    });
    
  }

  private void send_code(UserCredit uc){
    String strSubjectMessage = "恭喜,您的手机验证成功！";
    String operationMessage = "恭喜您，手机认证成功！";
    operationMessage+="认证后如果忘记密码，可以通过认证的手机取回密码。";
    // The subject and operation messages go to the controller; the screen state changes only
    // inside the callback.
    controller.mobile_code(uc,strSubjectMessage,operationMessage,new ResultCallback() {
      @Override
      public void onResult(Object result) {
        // Blocks further get-code and submit attempts, flags a new credit on the controller, and
        // hides the three countdown texts.
        mobile_credit=true;
        controller.setNewCredit(true);
        successTv.setText("恭喜您，手机认证成功！");
        successTv.setVisibility(android.view.View.VISIBLE);
        againCodeTv0.setVisibility(android.view.View.GONE);
        againCodeTv.setVisibility(android.view.View.GONE);
        againCodeTv2.setVisibility(android.view.View.GONE);
        
      }
    });
}
  /*
   * 构造待提交的用户认证信息
   * */
  protected UserCredit getUserCredit()
  {
    ClientSession clientSession = context.getClientContext().getClientSession();
    User user = clientSession.getUser();
    UserCredit userCredit = new UserCredit();
    // The request starts unavailable with no available time and a score of 100, and it is linked
    // to the Credit with id 2 and to the session user.
    userCredit.setScore(100d);
    userCredit.setAvailable(false);
    userCredit.setApplicationTime(new Date());
    userCredit.setAvailableTime(null);
    Credit credit = new Credit();
    credit.setId(2L);
    userCredit.setCredit(credit);
    userCredit.setUser(user);
    return userCredit;
  }
  /*
   * 获取验证码后每秒刷新一次剩余时间：
   *  验证码的有效时间为5分钟，倒计时结束后才可重新获取
   * */
  private void setChangeTime() {
    
    // The Timer fires on its own thread, so each tick is posted to the UI thread, where the views
    // may be changed. The first tick has no delay and the rest follow every 1000 ms.
    timer2 = new Timer();
    timer2.schedule(new TimerTask() {     
              
        @Override     
          public void run() { 
            
            context.runOnUiThread(new Runnable(){
                @Override     
                  public void run() {  
                    if(seconds>0)
                    {
                     
                      // The first tick takes seconds from 300 to 299 and shows the three countdown
                      // texts; later ticks only update the number. After 300 ticks seconds is 0,
                      // and the next tick cancels.
                      seconds--;
                      againCodeTv.setText(seconds+" ");
                      if(seconds==299)
                      {
                        againCodeTv0.setVisibility(android.view.View.VISIBLE);
                        againCodeTv.setVisibility(android.view.View.VISIBLE);
                        againCodeTv2.setVisibility(android.view.View.VISIBLE);
                      }
                      
                    }
                    else{
                      // Clearing timer2 and restoring 300 lets both the get-code button and send
                      // work again.
                      timer2.cancel();
                      timer2=null;
                      seconds=300;
                      
                    }
            }       
        });     
    }     
  }, 0, 1000);           

  }
  @Override
  protected void refresh() {
    // Bundle.getBoolean returns false when the "mobile_credit" key is absent.
    mobile_credit=context.getCommand().getIntent().getExtras().getBoolean("mobile_credit");
    ClientSession client = context.getClientContext().getClientSession();
    User user = client.getUser();
    if (mobile_credit) {
      // Already verified: show the hint, prefill the number and lock both input fields.
      mobile_can_land.setVisibility(android.view.View.VISIBLE);
      mobileEt.setText(user.getMobile().toString());
      mobileEt.setEnabled(false);
      mobile_credit_codeEt.setEnabled(false);
    } else if(user.getMobile()!=null){
      mobileEt.setText(user.getMobile().toString());
    }
    super.refresh();
  }
  @Override
  public void onOperationAll() {
  }

  @Override
  public void onBack() {
    // Cancelling stops further ticks from updating views after the screen is left.
    if(timer2!=null)
    {
      timer2.cancel();
      seconds=300;
    }
    controller.goback();
  }

}
