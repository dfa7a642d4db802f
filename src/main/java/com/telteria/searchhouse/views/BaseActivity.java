/*
 * Gives every screen built on it a shared frame of a title bar above a content container, both
 * taken from activity_base in onCreate. Subclasses call onCreate first and then setContentLayout
 * to place their own layout inside ly_content. After that they use the getters and setters to
 * change the title, the left and right button backgrounds and visibility, and the content color.
 * All fields stay null until onCreate has run, so most setters check for null and do nothing
 * before then.
 */
package com.telteria.searchhouse.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.telteria.searchhouse.R;

public class BaseActivity extends AppCompatActivity {
	
	private TextView tv_title;
	private RelativeLayout btn_left;
	private Button btn_right;// 顶部栏左、右按钮

	private LinearLayout ly_content;
	private View contentView;// 内容视图

	private RelativeLayout titleView;// 顶部栏视图、可以根据需要是否显示


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar and content container looked up below exist only in this layout, so it
		// must be set before the findViewById calls.
		setContentView(R.layout.activity_base);
		//更改沉浸式代码
		StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
		titleView = findViewById(R.id.title_view);
		tv_title = titleView.findViewById(R.id.tv_title);
		btn_left = titleView.findViewById(R.id.rl_left);
		btn_right = titleView.findViewById(R.id.btn_right);
		ly_content = findViewById(R.id.ly_content);
	}

	/**
	 * Shows a short Snackbar anchored to the given view; any exception thrown while building or
	 * showing it is printed instead of crashing the screen.
	 */
	public void sna(View view, String str){
		  try {
			  Snackbar.make(view, str, Snackbar.LENGTH_SHORT)
					  .show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * The window token comes from the currently focused view, so with no focused view there is
	 * nothing to close and the method returns early.
	 */
	public void hideSoftKeyboard(Activity activity) {
		try {
			View v = activity.getCurrentFocus();
			if (v == null) {
				return;
			}
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds one "key=>value" line per entry, e.g. a bundle holding id=5 gives "id=>5\n". A null
	 * bundle gives "null", and an empty bundle gives an empty string.
	 */
	public static String bundleToString(Bundle bundle){
		if(bundle==null){
			return "null";
		}
		StringBuilder output=new StringBuilder();
		for(String key:bundle.keySet()){
			output.append(key).append("=>").append(bundle.get(key)).append("\n");
		}
		return output.toString();
	}
	
	/**
	 * 设置内容，布局样式
	 * 
	 * @param layoutResID
	 *            布局ID
	 */
	public void setContentLayout(int layoutResID) {
		// Inflating with a null parent drops the root's XML layout params, which is why
		// fill-parent params are set by hand below; the cleared background lets the color from
		// setContent_color show through.
		contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(layoutResID, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		contentView.setLayoutParams(lp);
		contentView.setBackgroundDrawable(null);
		// Before onCreate, ly_content is null, so the view is inflated and remembered but never
		// attached.
		if (ly_content != null) {
			ly_content.addView(contentView);
		}

	}

	/**
	 * 设置内容，布局样式
	 * 
	 * @param contentView
	 *            布局视图
	 */
	public void setContentLayout(View contentView) {
		if (ly_content != null) {
			ly_content.addView(contentView);
		}
	}

	/**
	 * 获取内容布局视图
	 */
	public View getLyContentView() {
		return contentView;
	}


	/**
	 * 修改左边按钮布局及监听
	 */
	public RelativeLayout getLeftMenu() {
		return btn_left;
	}

	/**
	 * 修改右边按钮布局及监听
	 */
	public Button getRightMenu() {
		return btn_right;
	}

	public void setTitle(String text) {
		if (tv_title != null) {
			tv_title.setText(text);
		}
	}

	/**
	 * Overrides Activity.setTitle so a string resource goes into the custom title bar's text view.
	 */
	@Override
	public void setTitle(int resid) {
		tv_title.setText(getString(resid));
	}

	public void setbtn_leftRes(int resid) {
		if (btn_left != null) {
			btn_left.setBackgroundResource(resid);
		}
	}

	public void setbtn_leftRes(Drawable res) {
		if (btn_left != null) {
			btn_left.setBackgroundDrawable(res);
		}
	}

	public void setbtn_rightRes(int resid) {
		if (btn_right != null) {
			btn_right.setBackgroundResource(resid);
		}
	}

	/**
	 * 设置内容背景色
	 *
	 * @param color
	 *            颜色
	 */
	public void setContent_color(int color) {
		if (ly_content != null) {
			ly_content.setBackgroundColor(color);
		}
	}

	public void setbtn_rightRes(Drawable res) {
		if (btn_right != null) {
			btn_right.setBackgroundDrawable(res);
		}
	}

	/**
	 * 隐藏顶部栏
	 */
	public void hideTitleView() {
		// GONE rather than INVISIBLE frees the bar's space, so the content container moves up into
		// it.
		if (titleView != null) {
			titleView.setVisibility(View.GONE);
		}
	}

	/**
	 * 隐藏左边按钮
	 */
	public void hidebtn_left() {
		if (btn_left != null) {
			btn_left.setVisibility(View.GONE);
		}
	}

	/**
	 * 隐藏右边按钮
	 */
	public void hidebtn_right() {
		if (btn_right != null) {
			btn_right.setVisibility(View.GONE);
		}
	}
}
