/*
 * Sends location reports and login requests to an ASP.NET SOAP service through ksoap2, and shows
 * an error dialog. submitUserData and StayData each build a request, wrap it in a SOAP 1.1
 * envelope and post it on a new background thread, discarding the response and only printing
 * failures. login builds its request the same way and returns the response text. The instance side
 * keeps a Context and a ProgressDialog: showErrorMessage moves to the UI thread, cancels that
 * dialog, then calls promptUser to build an alert on the stored Context.
 */
package com.belreren.JMCLatest;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebService {

	final static String URL = "https://webservice.example/LHOI.asmx";

	final static String NAMESPACE = "http://tempuri.org/";

	static boolean login_result = false;

	Context ctx;
	ProgressDialog pd;

	public WebService(Context ctx) {
		this.ctx = ctx;
		pd = new ProgressDialog(ctx);
	}

	public static void submitUserData(final Location loc, final String user_id, final String timestamp) {

		// A new thread per call lets the caller return at once, so no result or error ever reaches
		// the caller.
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					String METHOD_NAME = "sendsmsnew";

					SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
					
						// Mobile number and place name are fixed values, not taken from the
						// parameters.
						request.addProperty("mobileno", "9999999999");
					// Coordinates are sent as decimal strings built by concatenation, so a
					// latitude of 23.25 is sent as "23.25".
					request.addProperty("lat", ""+loc.getLatitude());
					request.addProperty("logi", ""+loc.getLongitude());
					request.addProperty("creationdate", timestamp);
					request.addProperty("placename", "bpl");
					request.addProperty("empcode", user_id);

					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
					// dotNet makes ksoap2 encode the body the way an .asmx service expects.
					envelope.dotNet = true;

					envelope.setOutputSoapObject(request);

					// 10 second timeout
					HttpTransportSE aht = new HttpTransportSE(URL, 10000);

					// The SOAP action is the namespace followed directly by the method name.
					aht.call(NAMESPACE + METHOD_NAME, envelope);
					// The response is read but ignored; a SOAP fault raised here lands in the
					// catch block.
					envelope.getResponse();
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		t.start();
	}
	public static void StayData(final Location loc, final String user_id,  final String elapsed_time, final String time_stamp) {

		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					String METHOD_NAME = "StayData";
					Log.e("lat@@@@@@@@@@@@@@@@@@@@@@@@@", ""+loc.getLatitude());
					Log.e("logi@@@@@@@@@@@@@@@@@@@@@@@@", ""+loc.getLongitude());
					SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
					
					request.addProperty("elapsed_time", elapsed_time);
					request.addProperty("lat", ""+loc.getLatitude());
					request.addProperty("logi", ""+loc.getLongitude());
					request.addProperty("timestamp", time_stamp);
					request.addProperty("empcode", user_id);

					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
					envelope.dotNet = true;

					envelope.setOutputSoapObject(request);

					// No timeout argument is given here, so ksoap2's default applies, unlike the
					// 10 second limit in submitUserData.
					HttpTransportSE aht = new HttpTransportSE(URL);

					aht.call(NAMESPACE + METHOD_NAME, envelope);
					envelope.getResponse();
					
					Log.i("", "");
					
				} catch (Exception e) {
					Log.e("Exception in StayData", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
					e.printStackTrace();
				}
			}
		});
		t.start();
	}

	// Runs on the calling thread; returns the server response or the exception message
	public static String login(final Context ctx, final String user_id, final String password) {

		String result;
		try {
			String METHOD_NAME = "myloging";

			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			
			request.addProperty("username", user_id);
			request.addProperty("password", password);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			HttpTransportSE aht = new HttpTransportSE(URL);

			aht.call(NAMESPACE + METHOD_NAME, envelope);

			result = envelope.getResponse().toString();
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the caller gets the exception message in place of a response, and that
			// message may be null.
			result = e.getMessage();
		}
		return result;

	}

	public void showErrorMessage(Activity act) {
		// Dialogs must be touched on the main thread, so this may be called from a background
		// thread.
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				pd.cancel();
				promptUser();
			}
		});
	}

	public void promptUser() {
		// Any exception while building or showing the alert is caught and printed, so it does not
		// propagate.
		AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
		try {
			alert.setTitle("Error while submitting data to server...");
			alert.setMessage("Please try again later.");
			alert.setCancelable(true);
			alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			alert.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
