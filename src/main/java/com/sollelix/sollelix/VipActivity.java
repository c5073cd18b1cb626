/*
 * VIP purchase screen: onCreate binds views, loads the product list and, for a WAY outside 0 to 5,
 * the pay status, then starts the billing helper and registers a VipPay receiver. requestPurchase
 * sends the chosen product ID and hands the reply to VipInfoCallback; verifyPurchase encrypts the
 * billing payload and sends product, order ID and ciphertext to the server. handlePayError either
 * re-queries the billing inventory or, when billing is not ready, stores product and order in
 * PayPrefs and shows the VIP header. Every request clears and refills the one shared requestParams
 * map.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelix.sollelix.adapter.VipPriceListAdapter;
import com.sollelix.sollelix.billing.ConsumeListener;
import com.sollelix.sollelix.billing.IabHelper;
import com.sollelix.sollelix.billing.InventoryListener;
import com.sollelix.sollelix.billing.PurchaseListener;
import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.Selection;
import com.sollelix.sollelix.model.TokenPayload;
import com.sollelix.sollelix.model.VipInfo;
import com.sollelix.sollelix.model.VipProduct;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpoints;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.RequestManager;
import com.sollelix.sollelix.operation.PayPrefs;
import com.sollelix.sollelix.util.PayloadCrypto;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import us.fh.dating.R;

public class VipActivity extends BaseActivity {
	
	/**
	 * Used as the log tag and the analytics page name.
	 */
	private static final String TAG = VipActivity.class.getSimpleName();
	
	ListView normalPriceList; // 常规包时长价格列表视图  regular package price list view
	ListView superPriceList; // 高级包时长价格列表视图  advanced package price list view
    
	VipPriceListAdapter normalAdapter;
	VipPriceListAdapter superAdapter;
	
	VipProduct purchaseOrder; // 购买的产品  products purchased
	IabHelper iabHelper;
	TokenPayload paymentPayload;
	
	/**
	 * productId and orderId are set by handlePayError just before the inventory re-query starts.
	 */
	String productId;
	String orderId;
	
	RelativeLayout normalLayout;
	RelativeLayout superLayout;
	
	/**
	 * 购买方式  purchase way
	 */
	int purchaseWay = 0;
	
	private ImageView backButton;
	private TextView normalTitle;
	private TextView normalIconTitle;
	private TextView normalDesc;
	private TextView normalDesc2;
	private TextView normalDesc3;
	private TextView normalTime;
	private TextView normalInfo;
	private ImageView normalIcon;
	
	private TextView superTitle;
	private TextView superIconTitle;
	private TextView superDesc;
	private TextView superDesc2;
	private TextView superDesc3;
	private TextView superTime;
	private TextView superInfo;
	private ImageView superIcon;
	
	protected RequestManager appConfig;
    protected ApiEndpoints session;
    protected ApiClient payClient;
    
    /**
     * Each request method clears this map and refills it right before calling sendRequest.
     */
    private Map requestParams = new HashMap();
    
    /**
     * Read from the LEVEL extra in onCreate, default 0.
     */
    int level = 0;
    
    boolean purchasing = false;
    
    public BroadcastReceiver payReceiver = new VipPayReceiver(this);
	boolean receiverRegistered = false;
	LoadingDialog loadingDialog;
	
	/**
	 * Read by handlePayError to choose between re-querying inventory and the PayPrefs fallback.
	 */
	boolean iabReady = false;
	
	/**
	 * This inventory listener is the one passed to queryInventoryAsync in handlePayError.
	 */
	InventoryListener iabSetupListener = new BillingInventoryListener(this);
	ConsumeListener iabResultListener = new VipConsumeListener(this);
	PurchaseListener iabQueryListener = new VipPurchaseListener(this);
    
	/**
	 * Collaborators are created in the constructor, so they exist before onCreate; the pay client
	 * is built over the shared endpoints instance.
	 */
	public VipActivity(){
		appConfig = RequestManager.getInstance();
		session = ApiEndpointsImpl.getInstance();
		loadingDialog = new LoadingDialog();
		payClient = new ApiClient(session);
	}
	
	/**
     * 绑定界面各控件事件响应监听器  binding interface controls event listener
     */
	public void bindClickListeners() {
		this.backButton.setOnClickListener(new VipCloseClickListener(this));
		this.normalPriceList.setOnItemClickListener(new VipProductClickListener(this));
		this.superPriceList.setOnItemClickListener(new VipSuperProductClickListener(this));
	}
	
	/**
	 * 操作成功后更新header的UI显示 update the header UI
	 */
	public void updateVipHeader(int mode){
		// The list from getDynamicData is edited in place except on the not-found path, where a
		// new list is built; setDynamicData below stores whichever list results.
		ArrayList dynamicData = SolleLixApplication.getInstance().getDynamicData(); // 内存中的Header信息  the Header information in memory
		
		// Mode 1 puts a VIP entry with id 4 into the header data; any other mode removes an id-4
		// entry and clears the stored pay SKU, type and message.
		if(mode == 1){
			Selection vipSelection = new Selection();
			vipSelection.setId(4);
			vipSelection.setName(getResources().getString(R.string.header_four));
			// 更新动态vip到列表
			// update dynamic vip to the list
			int i = 0;
			for(i = 0; i < dynamicData.size(); i++){
				Selection item = (Selection)dynamicData.get(i);
				if(item.getId() == vipSelection.getId()){
					dynamicData.set(i, vipSelection);
					break;
				}
			}
			
			// i equals the size only when the loop ran off the end without a match: entries with
			// ids [1,3] become [4,1,3], while [1,4] gets index 1 replaced in place.
			if(i >= dynamicData.size()){ // 未找到时添加到最前  not found: put it first
				ArrayList updatedDynamicData = new ArrayList();
				updatedDynamicData.add(vipSelection);
				
				for(int j = 0 ; j < dynamicData.size(); j++){
					updatedDynamicData.add((Selection)dynamicData.get(j));
				}
				
				dynamicData = updatedDynamicData;
			}
		}else{
			// 删除用户vip信息
			// delete the user vip information
			for(int i = 0; i < dynamicData.size(); i++){
				Selection item = (Selection)dynamicData.get(i);
				
				if(item.getId() == 4){
					// Removal stops at the first match, so at most one id-4 entry is removed per
					// call.
					dynamicData.remove(i);
					break;
				}
			}
			
			PayPrefs.setPaySku("", SolleLixApplication.getContext());
	        PayPrefs.setPayType("", SolleLixApplication.getContext());
	        PayPrefs.setPayMsg("", SolleLixApplication.getContext());
		}
		
		SolleLixApplication.getInstance().setDynamicData(dynamicData);
		
		// 发广播,通知Main界面的Header更新vip设置
		// send broadcast to notify the Main Header to update vip settings
		Intent mainIntent = new Intent();
	    // The three broadcasts let the main, body-show and user-space screens react to the new
	    // header data; BodyShowReceiver handles the BodyShow one by reloading its banner data.
	    mainIntent.setAction("com.sollelix.sollelix.Main");
	    sendBroadcast(mainIntent);
	    
	    //bodyshow界面
	    Intent bodyShowIntent = new Intent();
	    bodyShowIntent.setAction("com.sollelix.sollelix.BodyShow");
	    sendBroadcast(bodyShowIntent);
	    
	    //userspace界面
	    Intent userSpaceIntent = new Intent();
	    userSpaceIntent.setAction("com.sollelix.sollelix.UserSpace");
	    sendBroadcast(userSpaceIntent);
	}
	
	/**
	 * 动态设置ListView的高度  dynamically set the height of the ListView
	 * @param listView
	 */
	public void setListHeight(ListView listView)
	{
		int height = 0;
		// 获取ListView的总数目
		// get the total amount of ListView
		int count = listView.getCount();
		
		// Each row is counted at the fixed dimension, not measured from the adapter's views.
		for(int i = 0 ; i< count ; i ++){
			// 获取总高度(每个子项的高度*数量)
			// get the total height (the height of each subitem * quantity)
			height += (int)getResources().getDimension(R.dimen.vip_item_item_height);
		}
		
		ViewGroup.LayoutParams para = listView.getLayoutParams();
		// Dividers sit only between rows, hence count - 1 clamped at 0 for an empty list; 3 rows
		// of 60px with a 1px divider give 3*60 + 2*1 = 182px.
		para.height = height+ Math.max(count - 1, 0) * listView.getDividerHeight();
		listView.setLayoutParams(para);
	}
	
	/**
	 * 显示支付包
	 */
	public void showNormalPurchase(VipInfo vipInfo){
		normalTitle.setText(this.getResources().getString(R.string.purchase_regular));
		normalTitle.setBackgroundColor(this.getResources().getColor(R.color.dark_gray));
		
		// Levels 1 and 2 share the price list setup but differ in icon and texts; level 1 hides
		// normalInfo while level 2 fills it, and any other level sets only the title.
		if(vipInfo.getVipLevel() == 1){
			normalIconTitle.setText(this.getResources().getString(R.string.purchase_message_info1));
			normalIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.message_i));
			
			normalDesc.setText(this.getResources().getString(R.string.purchase_message_unlimit));
			normalTime.setText(vipInfo.getDiscountDesc());
			normalAdapter = new VipPriceListAdapter(this, vipInfo.getPriceList());
			normalPriceList.setAdapter(normalAdapter);
			setListHeight(normalPriceList);
				
			normalDesc2.setVisibility(View.GONE);
			normalDesc3.setVisibility(View.GONE);
			normalInfo.setVisibility(View.GONE);
		}else if(vipInfo.getVipLevel() == 2){
			normalIconTitle.setText(this.getResources().getString(R.string.purchase_diamond_vip));
			normalIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.diamond_i));
			
			normalDesc.setText(this.getResources().getString(R.string.purchase_message_unlimit));
			normalTime.setText(vipInfo.getDiscountDesc());
			normalAdapter = new VipPriceListAdapter(this, vipInfo.getPriceList());
			normalPriceList.setAdapter(normalAdapter);
			setListHeight(normalPriceList);

			normalDesc2.setVisibility(View.GONE);
			normalDesc3.setVisibility(View.GONE);
			normalInfo.setText(this.getResources().getString(R.string.purchase_diamond_info));
		}
	}
	
	/**
	 * 请求购买
	 */
	public void requestPurchase(VipProduct product){
		// The dialog shown here is not closed in this method; handlePayError dismisses it on its
		// fallback path.
		loadingDialog.show(this);
		
		requestParams.clear();
		requestParams.put(RequestParam.PRODUCTID.toString(), product.getProductId());
		
		// The callback is given the product, so the reply is handled together with the product
		// that was requested.
		VipInfoCallback callback = new VipInfoCallback(this, product);
		payClient.sendRequest(requestParams, this, callback);
	}
	
	
	
	/**
	 * 3.加密载荷并提交服务端验证购买
	 * encrypt the payload and send it to the server to verify the purchase
	 */
	public void verifyPurchase(String productId, TokenPayload payload, String orderId) throws UnsupportedEncodingException, 
	InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, 
	InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// PayloadCrypto.encrypt takes the payload and the purchase token; any crypto exception is
		// thrown to the caller before the map is touched or a request is sent.
		String encrytedPayload = PayloadCrypto.encrypt(payload.getPayload(), payload.getToken());
		requestParams.clear();
		requestParams.put(RequestParam.PRODUCTID.toString(), productId);
		requestParams.put(RequestParam.IABORDERID.toString(), orderId);
		requestParams.put(RequestParam.PAYLOAD.toString(), encrytedPayload);

		VipPaySuccessCallback callback = new VipPaySuccessCallback(this);
		payClient.sendRequest(requestParams, this, callback);
	}
	/**
	 * 当购买发生异常时，执行此方法
	 * IabHelper已初始化则重新查询，否则保存产品到PayPrefs并更新Header
	 *
	 * called when the purchase fails:
	 * queries again if IabHelper is ready, otherwise stores the product in PayPrefs and updates the Header
	 */
	public void handlePayError(String productId, String orderId){
		if(iabHelper != null){
			// Ends the helper's current asynchronous operation so the inventory query below can
			// start.
			iabHelper.endAsyncOperation();
		}
		
    	this.productId = productId;
		this.orderId = orderId;
		if(iabHelper != null){
			// With billing ready, inventory is queried again and iabSetupListener handles the
			// result; otherwise the dialog closes, an event is logged, the user is told, product
			// and order go to PayPrefs and the VIP header is shown. With iabHelper null, only the
			// IDs are stored.
			if(iabReady){
				iabHelper.queryInventoryAsync(iabSetupListener);
			}else{
				if(loadingDialog != null){
					loadingDialog.dismiss();
				}
				
				MobclickAgent.onEvent(SolleLixApplication.getContext(), "Pay_Error_IapNotInt");
				Toast.makeText(this, this.getResources().getString(R.string.pay_info1), Toast.LENGTH_LONG).show();
				PayPrefs.setPaySku(productId, SolleLixApplication.getContext());
				PayPrefs.setPayType(orderId, SolleLixApplication.getContext());
		        updateVipHeader(1);
			}
		}
	}
	
	/**
	 * Both halves use the same view IDs, so each lookup is scoped to its container; both
	 * containers start hidden.
	 */
	public void bindViews(){
		backButton = (ImageView)findViewById(R.id.back);
		normalLayout = (RelativeLayout)findViewById(R.id.normal_layout);
		superLayout = (RelativeLayout)findViewById(R.id.super_layout);
		
		normalTitle = (TextView)normalLayout.findViewById(R.id.title);
		normalIcon = (ImageView)normalLayout.findViewById(R.id.icon);
		normalIconTitle = (TextView)normalLayout.findViewById(R.id.title_icon);
		normalDesc = (TextView)normalLayout.findViewById(R.id.title_desc);
		normalDesc2 = (TextView)normalLayout.findViewById(R.id.title_desc2);
		normalDesc3 = (TextView)normalLayout.findViewById(R.id.title_desc3);
		normalTime = (TextView)normalLayout.findViewById(R.id.message_time);
		normalPriceList = (ListView)normalLayout.findViewById(R.id.price_list);
		normalInfo = (TextView)normalLayout.findViewById(R.id.message_info);
		
		superTitle = (TextView)superLayout.findViewById(R.id.title);
		superIcon = (ImageView)superLayout.findViewById(R.id.icon);
		superIconTitle = (TextView)superLayout.findViewById(R.id.title_icon);
		superDesc = (TextView)superLayout.findViewById(R.id.title_desc);
		superDesc2 = (TextView)superLayout.findViewById(R.id.title_desc2);
		superDesc3 = (TextView)superLayout.findViewById(R.id.title_desc3);
		superTime = (TextView)superLayout.findViewById(R.id.message_time);
		superPriceList = (ListView)superLayout.findViewById(R.id.price_list);
		superInfo = (TextView)superLayout.findViewById(R.id.message_info);
		
		normalLayout.setVisibility(View.GONE);
		superLayout.setVisibility(View.GONE);
	}
	
	/**
	 * 显示高级支付包
	 */
	public void showSuperPurchase(VipInfo vipInfo){
		superIconTitle.setText(this.getResources().getString(R.string.purchase_super_vip));
		superTitle.setText(this.getResources().getString(R.string.purchase_super));
		superTitle.setBackgroundColor(this.getResources().getColor(R.color.title_red));
		superIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.super_i));
		superDesc.setText(this.getResources().getString(R.string.purchase_super_info2));
		superTime.setText(vipInfo.getDiscountDesc());
		superAdapter = new VipPriceListAdapter(this, vipInfo.getPriceList());
		superPriceList.setAdapter(superAdapter);
		setListHeight(superPriceList);
		
		superDesc2.setText(this.getResources().getString(R.string.purchase_super_info3));
		superDesc3.setText(" " + this.getResources().getString(R.string.purchase_super_info4) + " ");
		superInfo.setText(this.getResources().getString(R.string.purchase_super_info5));
	}
	
	/**
	 * 获取产品列表信息 obtain product list
	 */
	public void loadProductList(){
		requestParams.clear();
		VipPriceLoadCallback callback = new VipPriceLoadCallback(this);
		payClient.sendRequest(requestParams, this, callback);
	}
	
	/**
	 * 获取支付情况 obtain payment status
	 */
	public void loadPayStatus(){
		requestParams.clear();
		VipPurchaseSuccessCallback callback = new VipPurchaseSuccessCallback(this);
		payClient.sendRequest(requestParams, this, callback);
	}
	
	/**
	 * 获取IabHelper实例 obtain IabHelper instance
	 */
	public void initIabHelper(){
		// An existing helper is reused, but startSetup runs on every call, with
		// BillingSetupListener receiving the result.
		if (iabHelper == null) {
            // 创建新的IabHelper  create a new IabHelper
            iabHelper = new IabHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        }
        
        iabHelper.enableDebugLogging(true); // 开启调试日志 open the debug log
        // 开始异步初始化IabHelper  start the asynchronous setup of IabHelper
        iabHelper.startSetup(new BillingSetupListener(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		// Results the helper does not claim go to the base class; with no helper, the result is
		// passed on to neither.
		if (iabHelper != null){
			if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
				super.onActivityResult(requestCode, resultCode, data);
			} else {
				Log.d(TAG, "onActivityResult handled by IABUtil.");
			}
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// 隐藏Title  Title hide
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		
        super.onCreate(savedInstanceState);
        
        // 设置视图内容  set the view content
        setContentView(R.layout.activity_vip);
        // 添加到应用程序上下文列表
        // added to the application context list
        SolleLixApplication.getInstance().addActivity(this);
        
        // Both extras default to 0 when absent.
        level = this.getIntent().getIntExtra("LEVEL", 0);
        purchaseWay = this.getIntent().getIntExtra("WAY", 0);
        
        // Only a WAY outside 0 to 5 loads the pay status: WAY 6 does, WAY 3 does not.
        if(purchaseWay != 0 
    		&& purchaseWay != 1 
    		&& purchaseWay != 2 
    		&& purchaseWay != 3 
    		&& purchaseWay != 4
    		&& purchaseWay != 5){
        	loadPayStatus();
        }
        
		bindViews();
		bindClickListeners();

		loadProductList();
		
		// 初始化Iab相关辅助项  initialize Iab helper
		initIabHelper();
		
		IntentFilter intentFilter = new IntentFilter();  
		intentFilter.addAction("com.sollelix.sollelix.VipPay");
		try{
			// An IllegalArgumentException from registration is ignored and setup continues.
			registerReceiver(this.payReceiver, intentFilter); 
		}catch(IllegalArgumentException e){
				
		}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // The helper is disposed and nulled, so onActivityResult and handlePayError skip it
        // afterwards.
        if(iabHelper != null){
        	iabHelper.dispose();
        	iabHelper = null;
        }
        
        try{
			// unregisterReceiver throws IllegalArgumentException when the receiver is not
			// registered; that case is ignored.
			unregisterReceiver(payReceiver); 
		}catch(IllegalArgumentException e){
				
		}
    }
    
    @Override
	public void onPause() {
		super.onPause();
		// Pairs with onPageStart in onResume so the analytics library times this screen.
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}
	

}
