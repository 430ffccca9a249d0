/*
 * Shows the splash layout and starts a background thread that counts elapsed time in 100 ms ticks,
 * shared through fields with the lifecycle and key handlers. onPause and onResume toggle a flag so
 * ticks are not counted while the page is in the background. When the count reaches splashTime, or
 * the menu key clears splashIsAlive, the thread fires the CLEARSPLASH action with a fade and
 * finishes. The back key finishes the activity, which makes the thread return without opening the
 * next page.
 */
package com.fentalio.qyw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * 调用时机：创建主Actiivity时调用
 * 使用方式：splashTime参数设置启动时间
 * 结束条件：时间结束或手机按键
 * 自动结束后将启动CLEARSPLASH页面
 * 
 * 特殊状态处理：
 * 程序暂停期间不计时
 *
 */
public class Splash extends Activity {
	//启动页显示时长（毫秒）
	private int splashTime = 3000;
	
	//特殊状态判断
	private boolean splashIsAlive = true;
	private boolean splashPause = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		createLayout();
		
	}
	@Override
		protected void onPause() {
			super.onPause();
			
			//启动页被切换，这时候设置启动页Activity状态为暂停
			splashPause = true;
		}
		@Override
		protected void onResume() {
			super.onResume();
			
			//将暂停的Activity重新激活
			splashPause = false;
		}
	/*
	 * 创建继承线程
	 * 自动跳掉页面
	 */
	private void createLayout() {
		//创建显示图层
		setContentView(R.layout.splash);
		
		//创建延时线程
		Thread splashTimer = new Thread() {
			@Override
			public void run() {
				super.run();
				
				int extime = 0;
				// With splashTime 3000, the loop ends after 30 unpaused ticks.
				while (splashIsAlive && extime < splashTime && !isFinishing()) {
					try {
						sleep(100);
						
						//未出现特殊情况，时间延时
						if(!splashPause) extime+=100;

					} catch (InterruptedException e) {
						e.printStackTrace();
						// finish ends the loop without opening the next page.
						Splash.this.finish();
					}
				}
				// Stops a back-key or interrupt finish from still launching the next page.
				if (isFinishing()) return;
				//启动下一页面
				Intent intent = new Intent("com.fentalio.qyw.splashy.CLEARSPLASH");
				Splash.this.startActivity(intent);
				Splash.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);//切场转动画
				Splash.this.finish();
			}
		};		
		splashTimer.start();
		
	}
	//关闭 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;

		case KeyEvent.KEYCODE_MENU:
			// Ends the wait early; the thread opens the next page at its next check.
			splashIsAlive = false;
			break;
			
		default:
			break;
		}
		
		// Every key is reported as handled.
		return true;
	}
}
