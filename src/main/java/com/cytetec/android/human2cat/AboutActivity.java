/*
 * Shows an about screen with three titled sections written as HTML, and keeps a shake listener on
 * the accelerometer while the activity is in use. Each section's text is read from MobclickAgent
 * online config params, and the built-in text is used when a param comes back empty. onCreate
 * builds the text and registers the listener, onStop removes it, and onResume adds it again. The
 * package-private shake fields get their starting values at the end of onCreate.
 */
package com.cytetec.android.human2cat;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobclick.android.MobclickAgent;

public class AboutActivity extends Activity {
	/**
	 * The listener is built when the field is initialised, before onCreate runs, so the same
	 * instance is registered and unregistered on every pass through the lifecycle.
	 */
	private final SensorEventListener shakeListener = new AboutShakeSensorListener(this);
	private SensorManager sensorManager;
	LinearLayout topLayout;
	LinearLayout bottomLayout;
	/**
	 * The shake fields are package-private, so other classes in this package can read and change
	 * them. timestamp is never assigned in this class and keeps its default of 0.
	 */
	float lastShake;
	float gravity;
	float gravityReference;
	long timestamp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The online config update is started before the getConfigParams calls further down, which
		// read from that config.
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.onError(this);
		MobclickAgent.update(this);
		setContentView(R.layout.about);
		topLayout = (LinearLayout) findViewById(R.id.topLayout);
		bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		
		String aboutTitle1Content = "关于猫语";
		// The title is the fixed prefix followed by the app name and version name, inside
		// full-width parentheses.
		aboutTitle1Content += "（" + getString(R.string.app_name) + Utility.getVersionName(AboutActivity.this) + "）";
		final String aboutBody1Default = "“人言”变“猫语”，让猫咪更懂你；摇一摇，52种猫语随时放；猫笑话、猫趣图、猫文每天更新；逗猫、养猫、了解猫之必备应用<br /><br />【如何翻译人言到猫语？】<br /><br />☆ 确保手机音量调至足够大；<br />☆ 点击猫语主界面上的录音按钮后开始讲话对着手机讲话；<br />☆ 讲话完毕后点击猫语主界面上的停止录音按钮；<br />☆ 您的话就被直接翻译成猫语了<br /><br />【小游戏：猫语嗓门达人秀】<br />☆ 每次翻译猫语后，可以上传自己的嗓门数据，与当天所有上传数据的用户比较，得出您的名次；<br />☆ 如果您的嗓音比当天所有人的都打，您就会得到第一名；<br />☆ 您还可以分享自己的成绩<br /><br />【摇一摇手机】<br />☆ 摇晃手机，会发出猫咪的叫声<br />☆ 多摇晃几次，每次的声音都不同哦<br />☆ 把手机装在裤兜里去跑步，或跳绳，能一直听到猫叫，吸引流浪的猫咪回家也说不定：）<br />☆ 如果不想摇晃手机发出猫叫，可以选择关闭此项功能<br /><br />【情绪按钮】<br /><br />☆ 猫语可模拟猫咪在9种情绪下的叫声：友好、愤怒、满足、防御、嘲弄、好奇、不爽、服了、疑惑<br />☆ 点击猫语界面上的情绪按钮，可随机发出相应情绪的叫声。试试看，每次发出的声音还有可能不同哦<br /><br />【猫笑话、猫趣图、猫文】<br /><br />☆ 猫笑话会每天更新关于猫的笑话<br />☆ 猫趣图会每天更新关于猫的动画，注意是动画哦，真的会动的：）<br />☆ 猫笑话和猫语都会每天更新，记得每天打开猫语看看，还可以分享至新浪微博、人人、腾讯微博<br />☆ 猫文可以让您了解猫咪健康、猫咪习性、如何救助猫咪等关于猫咪的一切<br /><br />【花样玩法】<br /><br />☆ 对着手机讲话、摇一摇手机或点击情绪按钮，都可以在猫咪面前模拟各种猫的叫声，看看猫咪的可爱反应<br />☆ 在另一个房间用猫语模拟猫的叫声，看猫咪是不是会溜进来“巡视”呢？<br />☆ 可以和狗狗等其他宠物来一起玩，让他们觉得有猫的存在，但要记得防止狗狗把手机当成猫来啃咬哟：）<br />☆ 可以利用猫语和小孩做游戏，让小孩觉得家里有“新成员”<br />☆ 跑步、跳绳时，打开猫语，随着您身体的震动，手机会不断发出猫咪叫声，说不定能吸引流浪的猫咪跟你回家哟：）<br />☆ 更多玩法，等待聪明的你来发掘<br /><br />---------<br /><br />12月13日 3.0版本更新：<br /><br />☆ 新增功能：翻译人话至猫咪叫声，翻译后，可参与小游戏“猫语嗓音达人秀”，并可以分享参赛成绩<br />☆ 优化320x480，240x320分辨率的界面，几乎所有屏幕大小的android手机都能有比较好的体验<br />☆ 新增功能：可重新绑定新浪微博，人人，腾讯微博（菜单 -> 设置）<br />☆ 新增功能：在猫笑话、猫趣图内容界面，可点击上一篇、下一篇便捷访问其他猫笑话、猫趣图<br />☆ 用户可以在任何一个界面按菜单键打开猫语菜单<br />☆ 猫语界面优化<br />☆ 解决按情绪按钮播放猫咪叫声多次后不出声的问题<br />☆ 解决网络条件不好时，进入猫笑话和猫趣图偶现闪退的问题<br /><br />12月04日 2.0版本更新：<br /><br />☆ 新增高质量的52种猫叫声，可通过点击情绪或摇一摇手机播放<br />☆ 新增猫笑话，每天有更新（需联网）<br />☆ 新增猫趣图，有关猫咪的搞笑动画，每天有更新（需联网）<br />☆ 可分享应用、猫笑话、猫趣图至新浪微博、腾讯微博、人人网<br />☆ 减小了apk包的大小<br />☆ 重新设计用户界面";
		final String aboutTitle3Default = "关于大黄、小小、小妞";
		final String aboutBody3Default = "大黄：<br /><br />was男，5岁。曾在一个部队大院过集体生活，后被Jane Roe收养，体重12.8市斤，性格沉稳，爱吃玉米，很少卖萌，但偶尔一个能萌死人。叫声细小。<br />大黄对猫语的猫叫声很敏感，在搜集制作猫语的52种叫声的过程中，大黄几近崩溃，到处找都找不到那些猫……<br /><br />小小：<br /><br />男，不到1岁，曾在同事小区门口闲逛，被收留后转至Jane Roe家里，开始了和大黄三天打架两天抱着一起睡的幸福生活。对一切食物都感兴趣，尤其爱北京蒜肠。爱盯着人眨眼卖萌，爱跳高，叫声绵绵，尤其看到食物的时候。<br /><br />小妞：<br /><br />女，目测1岁，白色波斯，饭量大，发现于Jane Roe家的窗外，曾以为是发情，后发现是向大黄小小示威，看到人以后声音就绵绵地，估计曾经是家猫，很粘人，第一次见就能在人腿上睡觉，现暂居 Jane Roe 家窗外的纸箱别墅里。只是对猫尤其狠，大黄至今对小妞有阴影，被揍怕了。<br /><br />本页还有大黄、小小、小妞的照片，一个小小的彩蛋，看你有没有办法看到咯：）";
		final String aboutTitle2Default = "关于作者";
		final String aboutBody1 = MobclickAgent.getConfigParams(this, "about_body_1");
		// Only an exactly empty string picks the built-in text. Any other result, null included,
		// is passed on to the TextView unchanged. The same rule holds for the three other params
		// below.
		final String aboutBody1Content = ("".equals(aboutBody1)) ? aboutBody1Default : aboutBody1;
		final String aboutBody2 = MobclickAgent.getConfigParams(this, "about_body_2");
		final String aboutBody2Content = "".equals(aboutBody2) ? "Jane Roe，程序员，家有两只猫：大黄、小小，窗外另有编外成员猫小妞，小妞正在求包养。如果您有意，请百度搜索“小妞 女 约1岁 白色波斯”。" : aboutBody2;
		final String aboutTitle3 = MobclickAgent.getConfigParams(this, "about_title_3");
		final String aboutTitle3Content = ("".equals(aboutTitle3)) ? aboutTitle3Default : aboutTitle3;
		final String aboutBody3 = MobclickAgent.getConfigParams(this, "about_body_3");
		final String aboutBody3Content = ("".equals(aboutBody3)) ? aboutBody3Default : aboutBody3;
		
		TextView aboutTitle1 = (TextView) findViewById(R.id.aboutTitle1);
		TextView aboutTitle2TextView = (TextView) findViewById(R.id.aboutTitle2);
		TextView aboutTitle3TextView = (TextView) findViewById(R.id.aboutTitle3);
		TextView aboutBody1TextView = (TextView) findViewById(R.id.aboutBody1);
		TextView aboutBody2TextView = (TextView) findViewById(R.id.aboutBody2);
		TextView aboutBody3TextView = (TextView) findViewById(R.id.aboutBody3);

		// The texts use <br /> tags, and Html.fromHtml turns them into line breaks, which plain
		// setText would show as literal tags.
		aboutTitle1.setText(Html.fromHtml(aboutTitle1Content));
		// The second title has no config key and always shows its built-in text.
		aboutTitle2TextView.setText(Html.fromHtml(aboutTitle2Default));
		aboutTitle3TextView.setText(Html.fromHtml(aboutTitle3Content));
		aboutBody1TextView.setText(Html.fromHtml(aboutBody1Content));
		aboutBody2TextView.setText(Html.fromHtml(aboutBody2Content));
		aboutBody3TextView.setText(Html.fromHtml(aboutBody3Content));
		// sensorManager has to be set here, because onResume and onStop use it with no null check.
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

		// Register for the Accelerometer SensorEvent
		sensorManager.registerListener(shakeListener, sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);

		// Both gravity values start at SensorManager.GRAVITY_EARTH (9.80665 m/s²), and the last
		// shake starts at zero.
		lastShake = 0;
		gravity = SensorManager.GRAVITY_EARTH;
		gravityReference = SensorManager.GRAVITY_EARTH;
	}

	// Capture menu key press
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is built by the shared Utility helper, so this screen gets the same items as
		// the other screens.
		return Utility.menuItemOnCreate(this, menu);
	}

	// Capture menu item click
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The selected item is passed to Utility, and its return value says whether the click was
		// handled.
		return Utility.menuItemSelected(this, item);
	}

	@Override
	public void onPause() {
		super.onPause();
		// onPause only reports to analytics. The accelerometer listener stays registered until
		// onStop.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume registers the listener again after onStop has removed it, for example when the
		// user comes back to this screen.
		sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		// The listener is unregistered before the superclass stop runs, so no sensor callbacks
		// reach the activity while it is stopped.
		sensorManager.unregisterListener(shakeListener);
		super.onStop();
	}
}
