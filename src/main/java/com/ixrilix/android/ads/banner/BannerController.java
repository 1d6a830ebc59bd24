/*
 * Runs a banner ad's life cycle on two polling loops. The receive loop asks the ad server for an
 * ad, loads its text or image material from a local file cache or by download, and passes the
 * result to the handler thread through sendMessage. It then sends impression tracking URLs and
 * sleeps until the next refresh. Each step moves the loop on by setting eventState, which
 * handleMessage also sets after display or failure, so both threads share that field. The click
 * loop drains click tracking URLs in the same way once handleTouch or onClick starts it, and
 * cached images are indexed by a private file of URL and path lines.
 */
package com.ixrilix.android.ads.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

import com.ixrilix.android.ads.AdEngine;
import com.ixrilix.android.ads.AdEventState;
import com.ixrilix.android.ads.AdManager;
import com.ixrilix.android.ads.AdMaterialType;
import com.ixrilix.android.ads.ClickEventState;
import com.ixrilix.android.ads.GifMaterial;
import com.ixrilix.android.ads.NetworkHelper;
import com.ixrilix.android.ads.Utils;
import com.ixrilix.android.ads.views.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

public final class BannerController extends AdControllerBase {
    /**
     * Directory holding downloaded banner images; any file in it not listed in localImgPaths is
     * deleted by deleteStaleBannerImgs.
     */
    private static final String LOCAL_IMG_FP = "/sdcard/ad/bnImg";
    /**
     * Private app file with one "url|||path" line per cached image, written by
     * saveLocalBannerImgList and read back during the EReceiveAd step.
     */
    private static final String LOCAL_IMG_LIST = "ixrilixBNImgs.fc";
    /**
     * Separator between URL and path in each index line; the reader splits at its first
     * occurrence.
     */
    private static final String SPLIT = "|||";
    private static final String TMP_FILE = "bnImg.tmp";
    /**
     * While false, an EReceiveAd state stays set but no request is made, so the loop idles until
     * setReceiving(true).
     */
    private boolean receiving;
    /**
     * Pixel size of the last loaded material, 0 until one loads; handleTouch treats any zero as
     * having no button area.
     */
    private int materialWidth = 0;
    private int materialHeight = 0;
    /**
     * Views that get the content and the listener callbacks in handleMessage.
     */
    private java.util.LinkedList adViews;
    /**
     * Maps an image URL to the absolute path of its local copy; rebuilt from the index file each
     * time an image ad is received.
     */
    private HashMap localImgPaths;

    public BannerController(Context context) {
	super(context);
	adViews = new LinkedList();
	localImgPaths = new HashMap();
	// Starts true so the first EReceiveAd pass issues a request.
	receiving = true;
    }

    private void setMaterialSize(int width, int height) {
	materialWidth = width;
	materialHeight = height;
    }

    /**
     * Copies the remote image into a new file in the image directory, records it in localImgPaths,
     * rewrites the index and returns a stream on the local copy. On any failure the partial file
     * is removed, the error is logged and a new network stream is returned instead.
     */
    private InputStream downloadBannerImg(String imgUrl) {
	boolean hasWrite = false;
	InputStream bannerImgIns = null;
	try {
	    logger.log(Utils.concatString("++ start to download Banner Img file", imgUrl));

	    File localFile = new File(LOCAL_IMG_FP);
	    if (!localFile.exists()) {
		localFile.mkdirs();
	    }

	    bannerImgIns = NetworkHelper.openUrlStream(imgUrl);
	    // The name starts with the current time formatted as yyyyMMddHHmmss; the index loader
	    // passes this name to Utils.isCachedFileTimeout to decide expiry.
	    File tmpFile = new File(localFile, Utils.concatString(Utils.getNowTime("yyyyMMddHHmmss"), TMP_FILE));
	    if (tmpFile.exists()) {
		tmpFile.delete();
	    }

	    java.io.FileOutputStream fos = null;
	    try {
		fos = new java.io.FileOutputStream(tmpFile);
		byte[] buff = new byte[16 * 1024];
		int len = 0;
		// read returns -1 at end of stream; the loop also stops on 0.
		while ((len = bannerImgIns.read(buff)) > 0) {
		    fos.write(buff, 0, len);
		    hasWrite = true;
		}
		// A stream that yields no bytes counts as a failure, so an empty file never enters the
		// cache.
		if (!hasWrite) {
		    throw new IOException("empty Banner Img");
		}
	    } catch (Exception e) {
		e.printStackTrace();
		if (tmpFile.exists()) {
		    tmpFile.delete();
		}
		// Rethrown so the outer catch logs it and takes the network fallback; the finally block
		// closes both streams first.
		throw e;
	    } finally {
		NetworkHelper.closeInputStream(bannerImgIns);
		Utils.closeStream(fos);
	    }
	    // Reached only after a non-empty copy, so the index lists complete files.
	    localImgPaths.put(imgUrl, tmpFile.getAbsolutePath());
	    saveLocalBannerImgList();
	    bannerImgIns = new FileInputStream(tmpFile.getAbsolutePath());
	    return bannerImgIns;
	} catch (Exception e) {
	    String errorMsg = Utils.concatString("Failed to download Banner Img file, err = ", e.toString());
	    logger.log(errorMsg);
	    Log.e("IxriLixError", errorMsg);
	}
	// The remote stream was closed above or never opened, so it is opened again
	return NetworkHelper.openUrlStream(imgUrl);
    }

    /**
     * Runs the EGetImgMaterial step. The state is set to idle first so the loop does not re-enter;
     * the next state comes from handleMessage after message 1 or 2. A cached file is used when the
     * URL is in localImgPaths, otherwise the image is downloaded. JPG and PNG are decoded to a
     * Bitmap, and both record the material size used by handleTouch.
     */
    private void loadImgMaterial() {
	logger.log("++ onGetImgMaterial");
	setEventState(AdEventState.EIdle);
	InputStream imgIns = null;
	try {
	    String img_url = imgUrl.toString();
	    if (AdMaterialType.EAdNONE != mAdModel && AdMaterialType.EAdTXT != mAdModel) {
		if (!localImgPaths.containsKey(img_url)) {
		    imgIns = downloadBannerImg(img_url);
		    logger.log("++ load remote banner img");
		} else {
		    imgIns = new FileInputStream((String) localImgPaths.get(img_url));
		    logger.log("++ load local banner img");
		}

		if (AdMaterialType.EAdJPG == mAdModel) {
		    Bitmap bandImg = Utils.convertStreamToBitmap(imgIns);
		    if (bandImg != null) {
			setMaterialSize(bandImg.getWidth(), bandImg.getHeight());
			sendMessage(1, bandImg);
		    } else {
			sendMessage(2, "JPG AdMaterial is null");
		    }
		} else if (AdMaterialType.EAdPNG == mAdModel) {
		    Bitmap bandImg = Utils.convertStreamToBitmap(imgIns);
		    if (bandImg != null) {
			setMaterialSize(bandImg.getWidth(), bandImg.getHeight());
			sendMessage(1, bandImg);
		    } else {
			sendMessage(2, "PNG AdMaterial is null");
		    }
		} else if (AdMaterialType.EAdGIF == mAdModel) {
		    // GIF data is gathered whole in memory because GifMaterial.create takes a complete
		    // byte array.
		    ByteArrayOutputStream gifBuff = new ByteArrayOutputStream();
		    int ch = 0;
		    while ((ch = imgIns.read()) != -1) {
			gifBuff.write(ch);
		    }
		    byte[] gifData = gifBuff.toByteArray();
		    if (gifData != null) {
			GifMaterial gifMaterial = GifMaterial.create(gifData);
			setMaterialSize(gifMaterial.getWidth(), gifMaterial.getHeight());
			sendMessage(1, gifMaterial);
		    }
		    gifBuff.close();
		}
	    }
	} catch (Exception e) {
	    String errorMsg = Utils.concatString("Failed to get ad material, err = ", e.toString());
	    if (errorMsg.contains("Null")) {
		errorMsg = new StringBuilder(String.valueOf(errorMsg)).append(1).toString();
	    }
	    // Message 2 makes handleMessage report failure and schedule a refresh after 15 seconds.
	    sendMessage(2, errorMsg);
	    logger.log(errorMsg);
	    Log.e("IxriLixError", errorMsg);
	} finally {
	    // Closes whichever stream was opened, local or remote.
	    NetworkHelper.closeInputStream(imgIns);
	    logger.log(Utils.concatString("-- onGetImgMaterial, AdModel = ", mAdModel));
	}
    }

    /**
     * Deletes every file in the image directory whose absolute path is not a value in
     * localImgPaths, including leftovers from failed downloads. It runs after the index is
     * reloaded, so entries dropped there as missing or timed out also disappear from disk.
     */
    private void deleteStaleBannerImgs() {
	File localFile = new File(LOCAL_IMG_FP);
	if (localFile.exists()) {
	    File localImgs[] = localFile.listFiles();
	    File arr[] = localImgs;
	    int len = arr.length;
	    for (int i = 0; i < len; i++) {
		File img = arr[i];
		if (!localImgPaths.containsValue(img.getAbsolutePath())) {
		    img.delete();
		}
	    }

	}
    }

    /**
     * Overwrites the index with one line per map entry; an entry (u, /p) is written as "u|||/p"
     * and a newline. Failures are only logged, so the file may lag the map until the next save.
     */
    private void saveLocalBannerImgList() {
	logger.log("saveLocalBannerImgList");

	OutputStreamWriter osw = null;
	FileOutputStream fos = null;

	try {
	    fos = context.openFileOutput(LOCAL_IMG_LIST, Context.MODE_PRIVATE);
	    osw = new OutputStreamWriter(fos);
	    Set<String> localPathSet = localImgPaths.keySet();
	    for (String key : localPathSet) {
		osw.write(key);
		osw.write(SPLIT);
		osw.write((String) localImgPaths.get(key));
		osw.write("\n");
	    }

	    osw.flush();
	} catch (Exception e) {
	    logger.log(Utils.concatString("Exceptions in saveLocalBannerImgList, err = ", e.toString()));
	} finally {
	    try {
		if (osw != null) {
		    osw.close();
		}
		if (fos != null) {
		    fos.close();
		}
	    } catch (IOException e) {
	    }
	}
    }

    @Override
    protected final void resetAdspaceId() {
	// Clears and refills the same buffer with the id from AdManager.
	adspaceId.setLength(0);
	adspaceId.append(AdManager.getAdspaceId());
    }

    @Override
    public final void runReceiveLoop(ReceiveLoopControl receiveLoopControl) {
	while (!stopped && !receiveLoopControl.stopped) {
	    AdEventState state = eventState;
	    switch (state) {
	    case EReceiveAd:
		if (receiving) {
		    InputStream xmlIns = null;
		    logger.log("++ onReceiveAd");
		    // Set to idle before the network work so the next pass does not start a second
		    // request; failures are reported through message 2.
		    setEventState(AdEventState.EIdle);
		    try {
			if (AdManager.getDebugMode()) {
			    String url = getDebugAdserverUrl();
			    if (url != null) {
				logger.log(Utils.concatString("AdserverUrl:", url));
				xmlIns = adRequester.request(url, adspaceId.toString());
			    }
			} else {
			    String url = getAdserverUrl();
			    logger.log(Utils.concatString("AdserverUrl:", url));
			    xmlIns = adRequester.request(url, adspaceId.toString());
			}
			parseAdserverResponse(xmlIns);
			// mAdModel is set by readAdserverInfo from the ad format.
			if (AdMaterialType.EAdTXT == mAdModel) {
			    sendMessage(1, txtContent.toString());
			} else if (AdMaterialType.EAdJPG == mAdModel
				|| AdMaterialType.EAdPNG == mAdModel
				|| AdMaterialType.EAdGIF == mAdModel) {
			    logger.log("loadLocalBannerImgList");
			    FileInputStream fis = null;
			    InputStreamReader isr = null;
			    try {
				File local_img_list_file = context.getFileStreamPath(LOCAL_IMG_LIST);
				// The buffer is sized from the file length and filled by a single read.
				char buff[] = new char[(int) local_img_list_file.length()];
				fis = context.openFileInput(LOCAL_IMG_LIST);
				isr = new InputStreamReader(fis);
				isr.read(buff);
				String local_paths_content = new String(buff);
				localImgPaths.clear();
				// Each line is split at the first separator, and an entry is kept only if its file
				// exists and its name has not timed out; "u|||/d/x.tmp" keeps u mapped to
				// /d/x.tmp.
				String single_line_content[] = local_paths_content.split("\n");
				for (String img_content : single_line_content) {
				    int split_index = img_content.indexOf(SPLIT);
				    String hostname = img_content.substring(0, split_index);
				    String filepath = img_content.substring(split_index + SPLIT.length());
				    File localFile = new File(filepath);
				    if (localFile.exists() && !Utils.isCachedFileTimeout(localFile.getName())) {
				    	localImgPaths.put(hostname, filepath);
				    }
				}

			    } catch (Exception e) {
				logger.log(Utils.concatString("Exceptions in loadLocalBannerImgList , err = ", e.toString()));
			    } finally {
				try {
				    if (isr != null) {
				    	isr.close();
				    }
				    if (fis != null) {
				    	fis.close();
				    }
				    // Placed in finally so stale files are removed even when reading the index
				    // fails.
				    deleteStaleBannerImgs();
				} catch (IOException e) {
				    logger.log(Utils.concatString("Exceptions in loadLocalBannerImgList , err = ", e.toString()));
				}
			    }

			    // The image itself is loaded on the next pass by loadImgMaterial.
			    setEventState(AdEventState.EGetImgMaterial);
			} else {
			    // An unknown format is thrown as a parse exception so the catch below reports it
			    // through message 2.
			    throw new XmlPullParserException("Invalidate mAdModel");
			}
			// Fills the third-party lists drained by the tracking states; it is skipped when
			// anything above throws.
			splitTrackUrls();
		    } catch (Exception e) {
			String errorMsg = Utils.concatString("Exceptions in onReceiveAd, err = ", e.toString());
			sendMessage(2, errorMsg);
			logger.log(errorMsg);
			Log.e("IxriLixError", errorMsg);
		    } finally {
			NetworkHelper.closeInputStream(xmlIns);
			logger.log("-- onReceiveAd");
		    }
		}
		break;
	    case EGetImgMaterial:
		loadImgMaterial();
		break;
	    case ESendImpTrack:
		logger.log("++ onSendImpTrack");

		try {
		    String clickBase = clickBaseUrl.toString();
		    // URL is clickBaseUrl, then "2", then ",0,0,0", then the track parameters; the state
		    // moves on in finally even if sending fails.
		    String sendUrl = Utils.concatString(clickBase, "2", ",0,0,0", getTrackParams());
		    NetworkHelper.sendTrackUrl(sendUrl);
		    logger.log(Utils.concatString("send ImpTrack to ", sendUrl));
		} catch (Exception e) {
		    String errorMsg = Utils.concatString("Exceptions in onSendImpTrack, err = ", e.toString());
		    logger.log(errorMsg);
		    Log.e("IxriLixError", errorMsg);
		} finally {
		    setEventState(AdEventState.ESendThdImpTrack);
		    logger.log("-- onSendImpTrack");
		}
		break;

	    // Sends one URL per pass, taking the last element first, and re-enters this state until
	    // the list is empty; then message 3 schedules the refresh. With three URLs, three passes
	    // send them and the fourth sends message 3.
	    case ESendThdImpTrack:
		setEventState(AdEventState.EIdle);
		int impSize = thdImpUrls.size();
		logger.log(Utils.concatString("++ onSendThdImpTrack, Size of list is ", impSize));
		if (impSize > 0) {
		    try {
			String sendUrl_2 = (String) thdImpUrls.get(impSize - 1);
			thdImpUrls.removeLast();
			NetworkHelper.sendTrackUrl(sendUrl_2);
			logger.log(Utils.concatString("send ThdImpTrack to ", sendUrl_2));
		    } catch (Exception e) {
			String errorMsg = Utils.concatString("Failed to onSendThdImpTrack, err = ", e.toString());
			logger.log(errorMsg);
			Log.e("IxriLixError", errorMsg);
		    } finally {
			// Set in finally because the URL is already removed, so a failed send still moves on
			// to the next one.
			setEventState(AdEventState.ESendThdImpTrack);
		    }
		} else {
		    sendMessage(3, "RefreshAd");
		}
		logger.log("-- onSendThdImpTrack");
		break;
	    case ERefreshAd:
		logger.log("++ onRefreshAd");
		int interval;
		try {
		    // refreshInterval holds seconds as text; "30" gives a 30000 ms sleep, and empty or
		    // non-numeric text gives 15 seconds.
		    interval = Integer.valueOf(refreshInterval.toString()).intValue();
		} catch (Exception e) {
		    // fall back to the default refresh interval in seconds
		    interval = 15;
		}
		try {
		    // The sleep blocks this thread, so the stop flags are not checked until it returns.
		    Thread.sleep(interval * 1000);
		} catch (Exception e) {
		} finally {
		    setEventState(AdEventState.EReceiveAd);
		    logger.log(Utils.concatString("-- onRefreshAd, delay = ", interval));
		}
		break;
	    default:
		break;
	    }
	    try {
		// The short pause keeps idle polling from spinning the CPU.
		Thread.sleep(50L);
	    } catch (InterruptedException e) {
	    }
	}
    }

    @Override
    public final void runClickLoop(ClickLoopControl clickLoopControl) {
	while (!stopped && !clickLoopControl.stopped) {
	    ClickEventState state = clickEventState;
	    switch (state) {
	    case ESendClkTrack:
		logger.log("++ onSendClkTrack");
		setClickEventState(ClickEventState.EIdle);
		try {
		    String clickBase = clickBaseUrl.toString();
		    // URL is clickBaseUrl, then "1", then ",0,0,0", then the track parameters.
		    String sendUrl = Utils.concatString(clickBase, "1", ",0,0,0", getTrackParams());
		    NetworkHelper.sendTrackUrl(sendUrl);
		    logger.log(Utils.concatString("send ClkTrack to ", sendUrl));
		} catch (Exception e) {
		    String errorMsg = Utils.concatString("Exceptions in onSendClkTrack, err = ", e.toString());
		    logger.log(errorMsg);
		    Log.e("IxriLixError", errorMsg);
		} finally {
		    setClickEventState(ClickEventState.ESendThdClkTrack);
		    logger.log("-- onSendClkTrack");
		}
		break;

	    case ESendThdClkTrack:
		setClickEventState(ClickEventState.EIdle);
		int clkSize = thdClickUrls.size();
		logger.log(Utils.concatString("++ onSendThdClkTrack, Size of list is ", clkSize));
		if (clkSize > 0) {
		    try {
			String sendUrl_1 = (String) thdClickUrls.get(clkSize - 1);
			thdClickUrls.removeLast();
			NetworkHelper.sendTrackUrl(sendUrl_1);
			logger.log(Utils.concatString("send ThdClkTrack to ", sendUrl_1));
		    } catch (Exception e) {
			String errorMsg = Utils.concatString("Failed to onSendThdClkTrack, err = ", e.toString());
			logger.log(errorMsg);
			Log.e("IxriLixError", errorMsg);
		    } finally {
			setClickEventState(ClickEventState.ESendThdClkTrack);
			logger.log("-- onSendThdClkTrack");
		    }
		}
		break;

	    case ESendBtnClkTrack:
		logger.log("++ onSendBtnClkTrack");
		setClickEventState(ClickEventState.EIdle);

		try {
		    String clickBase = clickBaseUrl.toString();
		    // Same pattern with "200" after the base URL.
		    String sendUrl = Utils.concatString(clickBase, "200", ",0,0,0", getTrackParams());
		    NetworkHelper.sendTrackUrl(sendUrl);
		    logger.log(Utils.concatString("send BtnClkTrack to ", sendUrl));
		} catch (Exception exception) {
		    String errorMsg = Utils.concatString("Exceptions in onSendBtnClkTrack, err = ", exception.toString());
		    logger.log(errorMsg);
		    Log.e("IxriLixError", errorMsg);
		} finally {
		    // Refilled in finally so the button's third-party tracks go out even when the main
		    // request fails.
		    Utils.splitTrackUrl(btnClickUrl.toString(), btnThdClickUrls);
		    setClickEventState(ClickEventState.ESendBtnThdClkTrack);
		    logger.log("-- onSendBtnClkTrack");
		}
		break;

	    case ESendBtnThdClkTrack:
		setClickEventState(ClickEventState.EIdle);
		int btnSize = btnThdClickUrls.size();
		logger.log(Utils.concatString("++ onSendBtnThdClkTrack, Size of list is ", btnSize));
		if (btnSize > 0) {
		    try {
			String sendUrl_0 = (String) btnThdClickUrls.get(btnSize - 1);
			btnThdClickUrls.removeLast();
			NetworkHelper.sendTrackUrl(sendUrl_0);
			logger.log(Utils.concatString("send btnthdclktrack to ", sendUrl_0));
		    } catch (Exception e) {
			String errorMsg = Utils.concatString("Failed to onSendBtnThdClkTrack, err = ", e.toString());
			logger.log(errorMsg);
			Log.e("IxriLixError", errorMsg);
		    } finally {
			setClickEventState(ClickEventState.ESendBtnThdClkTrack);
			logger.log("-- onSendBtnThdClkTrack");
		    }
		}
		break;

	    default:
		break;
	    }

	    try {
		Thread.sleep(50L);
	    } catch (InterruptedException e) {
	    }
	}
    }

    /**
     * Null is ignored; duplicates are not checked, so a view added twice gets its content twice.
     */
    public final void addAdView(AdView adView) {
	if (adView != null) {
	    adViews.add(adView);
	    adView.setController(this);
	}
    }

    /**
     * When openType is set, builds a button rectangle from percentages of the area where the
     * material is drawn. A touch inside it starts button tracking and runs the action named by
     * openType. A touch outside it, or no openType, falls back to onClick. Exceptions, such as
     * non-numeric percentages, are only logged, so the touch does nothing.
     */
    public final void handleTouch(AdView view, MotionEvent motionEvent) {
	float touchX = motionEvent.getX();
	float touchY = motionEvent.getY();

	try {
	    if (openType.length() > 0) {

		// Percent text such as "25" becomes 0.25.
		float xPercent = Float.valueOf(touchXPercent.toString()).floatValue() / 100;
		float yPercent = Float.valueOf(touchYPercent.toString()).floatValue() / 100;

		float widthPercent = Float.valueOf(touchWidthPercent.toString()).floatValue() / 100;

		float heightPercent = Float.valueOf(touchHeightPercent.toString()).floatValue() / 100;

		Rect btnRect = null;
		// An empty Rect contains no point, so every touch then goes to onClick.
		if (view.getWidth() == 0 || view.getHeight() == 0 || materialWidth == 0 || materialHeight == 0) {
		    btnRect = new Rect(0, 0, 0, 0);
		} else {
		    // fit the material into the view keeping its aspect ratio
		    int actualTop = 0;
		    int actualLeft = 0;
		    int actualWidth = 0;
		    int actualHeight = 0;
		    // View 480x100 and material 320x50: 4.8 is not above 6.4, so width is 480, height is
		    // round(480/320*50)=75 and top is round(12.5)=13.
		    if ((view.getWidth() * 1.0) / view.getHeight() > (materialWidth * 1.0) / materialHeight) {
			actualHeight = view.getHeight();
			actualWidth = (int) Math.round(actualHeight * 1.0 / materialHeight * materialWidth);
			actualLeft = (int) Math.round(((double) (view.getWidth() - actualWidth)) / 2D);
		    } else {
			actualWidth = view.getWidth();
			actualHeight = (int) Math.round(actualWidth * 1.0 / materialWidth * materialHeight);
			actualTop = (int) Math.round(((double) (view.getHeight() - actualHeight)) / 2D);
		    }

		    // Continuing the example, xPercent 0.5 and widthPercent 0.25 give left 240 and width
		    // 120.
		    int left = actualLeft + Math.round(xPercent * actualWidth);
		    int top = actualTop + Math.round(yPercent * actualHeight);
		    int width = Math.round(widthPercent * actualWidth);
		    int height = Math.round(heightPercent * actualHeight);
		    btnRect = new Rect(left, top, left + width, top + height);
		}

		if (btnRect.contains((int) touchX, (int) touchY)) {
		    setClickEventState(ClickEventState.ESendBtnClkTrack);
		    if (openType.toString().equalsIgnoreCase("down")) {
			logger.log(Utils.concatString("++ open ", openUrl, " with browser"));
			AdEngine.getAdEngine().openBrowser(openUrl.toString());
			logger.log("-- open browser");
		    } else if (openType.toString().equalsIgnoreCase("sms")) {
			// The SMS is sent only if the listener returns true.
			if (adListener.OnRecvSms(view, Utils.concatString("SMS:", smsBody, " To:", smsTo))) {
			    logger.log(Utils.concatString("++ send sms to number ", smsTo));
			    AdEngine.getAdEngine().sendSms(smsTo.toString(), smsBody.toString());
			    logger.log("-- send sms");
			}
		    } else if (openType.toString().equalsIgnoreCase("call")) {
			logger.log(Utils.concatString("++ make call to number ", callNumber));
			AdEngine.getAdEngine().makeCall(callNumber.toString());
			logger.log("-- make call");
		    }
		} else {
		    onClick();
		}
	    } else {
		onClick();
	    }
	} catch (Exception e) {
	    String errorMsg = Utils.concatString("Failed to AdView.onTouchEvent, err = ", e.toString());
	    logger.log(errorMsg);
	}
    }

    /**
     * Replaces the click URL and sets clickFlag to "2"; onClick only needs it non-empty to open
     * the URL.
     */
    public final void setClickUrl(String url) {
	clickUrl.setLength(0);
	clickUrl.append(url);
	clickFlag.setLength(0);
	clickFlag.append("2");
    }

    /**
     * Copies each parsed value into the field of the same name after clearFields. mAdModel comes
     * from a case-insensitive match on the format, so "JPG" gives EAdJPG and anything unmatched
     * gives EAdNONE. The fc content is written to the cache file on every call.
     */
    final void readAdserverInfo(StringBuffer adId, StringBuffer adFormat, StringBuffer clickUrl, StringBuffer clickBaseUrl, StringBuffer impUrl,
	    StringBuffer thdClickUrl, StringBuffer fcContent, StringBuffer refreshInterval, StringBuffer reserved1, StringBuffer reserved2,
	    StringBuffer clickFlag, StringBuffer imgUrl, StringBuffer txtContent, StringBuffer openType, StringBuffer touchXPercent,
	    StringBuffer touchYPercent, StringBuffer touchWidthPercent, StringBuffer touchHeightPercent, StringBuffer btnClickUrl, StringBuffer openUrl,
	    StringBuffer smsTo, StringBuffer smsBody, StringBuffer callNumber, StringBuffer fullScreenImgAddr, StringBuffer reserved3,
	    StringBuffer reserved4, StringBuffer reserved5, StringBuffer reserved6, StringBuffer reserved7, StringBuffer reserved8) {
	clearFields();
	this.adId.append(adId);
	this.adFormat.append(adFormat);
	this.clickUrl.append(clickUrl);
	this.clickBaseUrl.append(clickBaseUrl);
	this.impUrl.append(impUrl);
	this.thdClickUrl.append(thdClickUrl);
	this.fcContent.append(fcContent);
	this.refreshInterval.append(refreshInterval);
	this.reserved1.append(reserved1);
	this.reserved2.append(reserved2);
	this.clickFlag.append(clickFlag);
	this.imgUrl.append(imgUrl);
	this.txtContent.append(txtContent);
	this.openType.append(openType);
	this.touchXPercent.append(touchXPercent);
	this.touchYPercent.append(touchYPercent);
	this.touchWidthPercent.append(touchWidthPercent);
	this.touchHeightPercent.append(touchHeightPercent);
	this.btnClickUrl.append(btnClickUrl);
	this.openUrl.append(openUrl);
	this.smsTo.append(smsTo);
	this.smsBody.append(smsBody);
	this.callNumber.append(callNumber);
	this.fullScreenImgAddr.append(fullScreenImgAddr);
	this.reserved3.append(reserved3);
	this.reserved4.append(reserved4);
	this.reserved5.append(reserved5);
	this.reserved6.append(reserved6);
	this.reserved7.append(reserved7);
	this.reserved8.append(reserved8);

	if (this.adFormat.toString().compareToIgnoreCase("txt") == 0) {
	    this.mAdModel = AdMaterialType.EAdTXT;
	} else if (this.adFormat.toString().compareToIgnoreCase("jpg") == 0) {
	    this.mAdModel = AdMaterialType.EAdJPG;
	} else if (this.adFormat.toString().compareToIgnoreCase("png") == 0) {
	    this.mAdModel = AdMaterialType.EAdPNG;
	} else if (this.adFormat.toString().compareToIgnoreCase("gif") == 0) {
	    this.mAdModel = AdMaterialType.EAdGIF;
	} else {
	    this.mAdModel = AdMaterialType.EAdNONE;
	}

	writeCacheFile(this.fcContent.toString(), "ixrilixFC.fc");
	logger.log(this.adFormat + " : ");
	logger.log(Utils.concatString("ImpUrl:", this.impUrl));
	logger.log(Utils.concatString("ClkUrl:", this.clickUrl));
	logger.log(Utils.concatString("FC:", this.fcContent));
	logger.log(Utils.concatString("FullScreenImgAddr:", this.fullScreenImgAddr));
	if (AdMaterialType.EAdTXT != this.mAdModel && AdMaterialType.EAdNONE != this.mAdModel) {
	    logger.log(Utils.concatString("ImgAddr:", this.imgUrl));
	}
	logger.log("-- readAdserverInfo");
    }

    final void setReceiving(boolean receiving) {
	this.receiving = receiving;
    }

    @Override
    protected final String loadCachedFc() {
	// Same cache file that readAdserverInfo and saveCachedFc write.
	String fc = readCacheFile("ixrilixFC.fc");
	return fc;
    }

    /**
     * remove drops the first occurrence only.
     */
    public final void removeAdView(AdView adView) {
	if (adView != null && adViews.contains(adView)) {
	    adViews.remove(adView);
	}
    }

    @Override
    protected final void saveCachedFc(String fcContent) {
	writeCacheFile(fcContent, "ixrilixFC.fc");
    }

    /**
     * Hands each raw URL field and its list to Utils.splitTrackUrl.
     */
    final void splitTrackUrls() {
	Utils.splitTrackUrl(thdClickUrl.toString(), thdClickUrls);
	Utils.splitTrackUrl(impUrl.toString(), thdImpUrls);
	Utils.splitTrackUrl(btnClickUrl.toString(), btnThdClickUrls);
    }

    /**
     * Does nothing while clickFlag is empty. Otherwise it opens clickUrl, refills the third-party
     * click list and starts the drain at ESendThdClkTrack, skipping ESendClkTrack.
     */
    public final void onClick() {
	logger.log("++ onClick");
	if (clickFlag.length() > 0) {
	    logger.log(Utils.concatString("++ open ", clickUrl, " with browser"));
	    AdEngine.getAdEngine().openBrowser(clickUrl.toString());
	    logger.log("-- open browser");
	    Utils.splitTrackUrl(thdClickUrl.toString(), thdClickUrls);
	    setClickEventState(ClickEventState.ESendThdClkTrack);
	    logger.log("-- onClick");
	}
    }

    @Override
    public final boolean handleMessage(Message message) {
	switch (message.what) {
	case 1:
	    if (adListener != null) {
		for (AdView adView : (LinkedList<AdView>) adViews) {
		    if (hasDisplayed) {
			adListener.onRefreshAd(adView);
		    } else {
			adListener.onReceiveAd(adView);
		    }
		}

	    }
	    logger.log(Utils.concatString("++ onDisplayAd, mAdModel = ", mAdModel));
	    hasDisplayed = true;
	    for (AdView adView : (LinkedList<AdView>) adViews) {
		try {
		    if (AdMaterialType.EAdTXT == mAdModel) {
			adView.setContent(txtContent.toString());
		    } else if (AdMaterialType.EAdJPG == mAdModel) {
			adView.setContent((Bitmap) message.obj);
		    } else if (AdMaterialType.EAdPNG == mAdModel) {
			adView.setContent((Bitmap) message.obj);
		    } else if (AdMaterialType.EAdGIF == mAdModel) {
			// GIF views get the content object built by GifMaterial.
			adView.setContent(((GifMaterial) message.obj).getContent());
		    }
		} catch (Exception e) {
		    Log.e("IxriLixError", Utils.concatString("Failed to DisplayAd, err = ", e.toString()));
		}
	    }

	    displayed = true;
	    setEventState(AdEventState.ESendImpTrack);
	    logger.log("-- onDisplayAd");
	    break;
	case 2:
	    if (adListener != null) {
		for (AdView adView : (LinkedList<AdView>) adViews) {
		    if (hasDisplayed) {
			adListener.onFailedToRefreshAd(adView);
		    } else {
			adListener.onFailedToReceiveAd(adView);
		    }
		}

	    }
	    displayed = false;
	    refreshInterval.setLength(0);
	    refreshInterval.append("15");
	    // fall through to schedule the next refresh

	case 3:
	    setEventState(AdEventState.ERefreshAd);
	    break;
	default:
	    break;
	}

	if (message != null) {
	    // Drops any queued messages with the same code so repeats do not run again.
	    handler.removeMessages(message.what);
	}

	return true;
    }
}
