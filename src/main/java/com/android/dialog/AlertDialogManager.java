/*
 * Builds and shows themed AlertDialogs for an Activity (a plain message, an update prompt, two
 * prompts that send the user to this app's settings page, a no-internet prompt) and also shows
 * short toasts. At most one dialog is tracked, in materialDialog. Every dialog method first calls
 * dismissAlertDialog, so a new dialog replaces the previous one. It then creates and shows the
 * dialog and tints its buttons with the stored accent color. Each method catches and logs its own
 * exceptions, so callers never learn whether a dialog actually appeared.
 */
package com.android.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Button;
import android.widget.Toast;

import com.pelvavex.photosuit.R;

import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

@SuppressLint("NewApi")
public class AlertDialogManager {
	
	/**
	 * The only dialog this manager tracks; null before the first show and after
	 * dismissAlertDialog. Each show method overwrites it, so only the latest dialog can be queried
	 * or dismissed through this object.
	 */
	private AlertDialog materialDialog = null;
	public String TAG = "AlertDialogManager";
	
	public AlertDialogManager(){

	}
	
	/**
	 * Cancel runs even when the dialog is no longer showing, and clearing the field afterwards
	 * makes repeated calls do nothing.
	 */
	public void dismissAlertDialog(){
		try {
			if(materialDialog!=null){
				if(materialDialog.isShowing()){
					materialDialog.dismiss();
				}
				materialDialog.cancel();
				materialDialog = null;
			}
		} catch (Exception e) {
			Logger.error(e);
		} 
	}
	
	/**
	 * True only when a tracked dialog exists and is visible right now; any exception is logged and
	 * reported as false.
	 */
	public boolean isAlertDialogShowing(){
		try {
			if(materialDialog!=null && materialDialog.isShowing()){
				return true;
			}
		} catch (Exception e) {
			Logger.error(e);
		} 
		return false;
	}
	
	/**
	 * Shows a message with a single OK button. cancelable goes to setCancelable; when false, the
	 * back key cannot close the dialog, so OK is the only way out. isFinish decides whether OK
	 * also finishes the activity.
	 */
	public void showAlertDialog(final Activity activity, String message, boolean cancelable, final boolean isFinish) {
		try {
			// Closing any earlier dialog first keeps the field from losing track of a dialog that
			// is still visible.
			dismissAlertDialog();
			AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
			builder.setMessage(message);
			builder.setCancelable(cancelable);
			builder.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						if (dialog != null) {
							dialog.dismiss();
						}
						if (isFinish) {
							activity.finish();
						}
					} catch (Exception e) {
						Logger.error(e);
					}
				}
			});
			materialDialog = builder.create();
			materialDialog.show();
			
			/** Color Change of Ok Button */
			int accentColor = Color.parseColor(AppUtils.getString(activity, "APP_COLOR_THEME", "#212121"));//get Accent Color.
			Button btnOk = materialDialog.getButton(DialogInterface.BUTTON_POSITIVE);
			btnOk.setTextColor(accentColor);
		} catch (Exception ex) {
			Logger.error(ex);
		}
	}
	
	/**
	 * Non-cancelable update prompt. A force_update of 2 finishes the activity after either button
	 * is pressed. For example, force_update 1 with an empty update_url calls AdConfig.rateApp and
	 * leaves the activity open.
	 */
	public void updateAPKDialog(final Activity activity, final int force_update, final String update_url) {//for update application.
		try {
			dismissAlertDialog();
			AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
			builder.setTitle(R.string.app_update_title);
			builder.setMessage(R.string.app_update_msg);
			builder.setCancelable(false);
			builder.setPositiveButton(R.string.btn_update, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						if (dialog != null) {
							dialog.dismiss();
						}
						// A null or empty URL falls back to AdConfig.rateApp. The inner try keeps
						// a failed launch, such as no app able to open the URL, from skipping the
						// finish step below.
						if (update_url != null && update_url.length() > 0) {
							try {
								Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(update_url));
								// Started for a result with request code 108, so the activity's
								// onActivityResult receives that code when the user comes back.
								activity.startActivityForResult(i, 108);
							} catch (Exception e) {
								Logger.error(e);
							}
						} else {
							AdConfig.rateApp(activity);
						}
						// Finishing happens after the intent is launched, so the viewer opens
						// while this activity closes behind it.
						if (force_update == 2) {
							activity.finish();
						}
					} catch (Exception e) {
						Logger.error(e);
					}
				}
			});
			// Declining a forced update (force_update 2) also closes the activity, so the screen
			// cannot be kept after refusing.
			builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						if (dialog != null) {
							dialog.dismiss();
						}
						if (force_update == 2) {
							activity.finish();
						}
					} catch (Exception e) {
						Logger.error(e);
					}
				}
			});
			materialDialog = builder.create();
			materialDialog.show();
			/** Color Change of Ok & Cancel Button */
			int accentColor = Color.parseColor(AppUtils.getString(activity, "APP_COLOR_THEME", "#212121"));//get Accent Color.
			Button btnCancel = materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
			btnCancel.setTextColor(accentColor);
			
			Button btnOk = materialDialog.getButton(DialogInterface.BUTTON_POSITIVE);
			btnOk.setTextColor(accentColor);
		} catch (Exception ex) {
			Logger.error(ex);
		}
	}
	
	/**
	 * The message is the read/write permission text with the app name formatted in. Allow opens
	 * this app's details page in system settings, and Deny only closes the dialog.
	 */
	public void showReadWritePermissionDialog(final Activity activity) {
		try {
			dismissAlertDialog();
			AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
			builder.setMessage(String.format(activity.getString(R.string.allow_permission_read_write), activity.getString(R.string.app_name)));
			builder.setCancelable(false);
			builder.setPositiveButton(R.string.btn_allow, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						if (dialog != null) {
							dialog.dismiss();
						}
						Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						// ACTION_APPLICATION_DETAILS_SETTINGS needs a "package" URI naming the
						// app; without it the specific app page cannot be opened.
						Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
						i.setData(uri);
						// The request code AppConstants.READ_WRITE_PERMISSION lets the activity
						// tell this return apart in onActivityResult and check the permission
						// again.
						activity.startActivityForResult(i, AppConstants.READ_WRITE_PERMISSION);
					} catch (Exception e) {
						Logger.error(e);
					}
				}
			});
			builder.setNegativeButton(R.string.btn_deny, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						if (dialog != null) {
							dialog.dismiss();
						}
					} catch (Exception e) {
						Logger.error(e);
					}
				}
			});
			materialDialog = builder.create();
			materialDialog.show();
			/** Color Change of allow & deny Button */
			int accentColor = Color.parseColor(AppUtils.getString(activity, "APP_COLOR_THEME", "#212121"));//get Accent Color.
			Button btnCancel = materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
			btnCancel.setTextColor(accentColor);
			
			Button btnOk = materialDialog.getButton(DialogInterface.BUTTON_POSITIVE);
			btnOk.setTextColor(accentColor);
		} catch (Exception ex) {
			Logger.error(ex);
		}
	}

	/**
	 * Same flow as the read/write prompt, but with the location message and
	 * AppConstants.requestCodeLocation as the request code for the settings page.
	 */
	public void showLocationPermissionDialog(final Activity activity) {
		try {
			dismissAlertDialog();
			AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
			builder.setMessage(String.format(activity.getString(R.string.allow_permission_location), activity.getString(R.string.app_name)));
			builder.setCancelable(false);
			builder.setPositiveButton(R.string.btn_allow, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						if (dialog != null) {
							dialog.dismiss();
						}
						Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
						i.setData(uri);
						activity.startActivityForResult(i, AppConstants.requestCodeLocation);
					} catch (Exception e) {
						Logger.error(e);
					}
				}
			});
			builder.setNegativeButton(R.string.btn_deny, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						if (dialog != null) {
							dialog.dismiss();
						}
					} catch (Exception e) {
						Logger.error(e);
					}
				}
			});
			materialDialog = builder.create();
			materialDialog.show();
			/** Color Change of allow & deny Button */
			int accentColor = Color.parseColor(AppUtils.getString(activity, "APP_COLOR_THEME", "#212121"));//get Accent Color.
			Button btnCancel = materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
			btnCancel.setTextColor(accentColor);
			
			Button btnOk = materialDialog.getButton(DialogInterface.BUTTON_POSITIVE);
			btnOk.setTextColor(accentColor);
		} catch (Exception ex) {
			Logger.error(ex);
		}
	}
	
	/**
	 * Toasts are not tracked: this leaves materialDialog untouched and cannot be dismissed through
	 * this manager.
	 */
	public void showAlertToast(final Context context, final String msg) {
		try {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Logger.error(e);
		}
	}
	
	/**
	 * The dialog cannot be cancelled, so the user must pick one of two buttons. Settings opens the
	 * general system settings screen with request code 111. Cancel finishes the activity.
	 */
	public void showNointernetSettingDialog(final Activity activity, String title, String message) {
		try {
			dismissAlertDialog();
			AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
			builder.setTitle(title);
			builder.setMessage(message);
			builder.setCancelable(false);
			builder.setPositiveButton(R.string.btn_settings, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						if (dialog != null) {
							dialog.dismiss();
						}
						Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
						activity.startActivityForResult(settingsIntent, 111);
					} catch (Exception e) {
						Logger.error(e);
					}
				}
			});
			builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						if (dialog != null) {
							dialog.dismiss();
						}
						activity.finish();
					} catch (Exception e) {
						Logger.error(e);
					}
				}
			});
			materialDialog = builder.create();
			materialDialog.show();
			/* Color Change for Cancel & Ok Button */
			int accentColor = Color.parseColor(AppUtils.getString(activity, "APP_COLOR_THEME", "#212121"));//get Accent Color.
			Button btnCancel = materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
			btnCancel.setTextColor(accentColor);
			
			Button btnOk = materialDialog.getButton(DialogInterface.BUTTON_POSITIVE);
			btnOk.setTextColor(accentColor);
		} catch (Exception ex) {
			Logger.error(ex);
		}
	}
}
