/*
 * Main screen: it shows local order and message counts, handles menu and navigation taps, then
 * loads a company list from the server through a chain of three socket requests. The start
 * handshake (MyTaskConnect) reports block status, balance and the latest version. Its reply either
 * shows the update dialog or continues to GetCompanyIDTask, which fetches an id list.
 * GetCompanyTask then streams one record per id into the static box_company list shown in
 * lv_get_master. All three tasks share the repeat retry counter and the task gate. json_list_id
 * carries the ids from the second step to the third, so GET_COMPANY only runs after
 * answer_get_company_id has filled it.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_Start extends Activity implements
		View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

	ImageView img_menu, img_share, img_star, img_door, img_settings,
			img_spravka, img_dialog;
	LinearLayout menu;
	LinearLayout.LayoutParams lParams1;
	TextView tv_other_soft, tv_order, tv_order_history, tv_client_profil,
			tv_about, tv_message, tv_dialog_title, tv_dialog_text;
	/**
	 * Static fields that NEW_COUNT_ORDER and NEW_COUNT_MSG refresh in onCreate and again in every
	 * onStart.
	 */
	static TextView tv_count_order, tv_count_msg;
	Context ctx;
	Button dialog_btn_cansel, dialog_btn_next, dialog_btn_agree,
			dialog_btn_back;
	DBUse dbUse;
	Send_to_Server send;
	LinearLayout lay_main_start;
	ProgressBar progress;

	/**
	 * menuToggleCount's parity decides whether the menu is open. repeat counts network retries
	 * across all three tasks, and 10 marks that retrying should stop. task must be 1 for any
	 * request to connect. UPDATE is the persisted count of declined updates. FLAG_DLG becomes 1
	 * once the update dialog is built.
	 */
	int menuToggleCount = 0, repeat = 0, del, task = 1, UPDATE, FLAG_DLG;
	/**
	 * Static; overwritten from the "balance" key of every parsed start-handshake reply, whatever
	 * the block value.
	 */
	static int BALANCE;

	int total;
	/**
	 * First visible list row, tracked by onScroll and restored on every incoming company record.
	 */
	int firstVisible;

	/**
	 * Filled by answer_get_company_id and sent back by GET_COMPANY; its length also fixes how many
	 * records GetCompanyTask reads from the stream.
	 */
	JSONArray json_list_id;

	// для вызова списка компаний
	ListView lv_get_master;
	/**
	 * Static and shared with the adapter. Each GetCompanyTask clears it, and onProgressUpdate
	 * appends to it, so list positions follow the order in which records arrive.
	 */
	static ArrayList<ClientGetCompany> box_company = new ArrayList<ClientGetCompany>();
	ClientGetCompanyAdapter get_company_adapter;
	/**
	 * Static copy of the last tapped list position, set in onItemClick.
	 */
	static int position_company;

	ArrayList<Integer> list_id = new ArrayList<Integer>();

	MyTaskConnect myTaskConnect;
	GetCompanyIDTask getCompanyIDTask;
	GetCompanyTask getCompanyTask;

	/**
	 * Only GetCompanyTask uses these activity-level stream fields; the other two tasks keep their
	 * sockets in locals.
	 */
	Socket socket = null;
	DataOutputStream dataOutputStream = null;
	DataInputStream dataInputStream = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_start);

		del = -1;

		lv_get_master = (ListView) findViewById(R.id.lv_get_master);
		lv_get_master.setOnItemClickListener(this);
		lv_get_master.setOnScrollListener(this);

		img_menu = (ImageView) findViewById(R.id.img_menu);
		img_menu.setOnClickListener(this);
		img_share = (ImageView) findViewById(R.id.img_share);
		img_share.setOnClickListener(this);
		img_star = (ImageView) findViewById(R.id.img_star);
		img_star.setOnClickListener(this);
		img_door = (ImageView) findViewById(R.id.img_door);
		img_door.setOnClickListener(this);
		img_settings = (ImageView) findViewById(R.id.img_settings);
		img_settings.setOnClickListener(this);
		img_spravka = (ImageView) findViewById(R.id.img_spravka);
		img_spravka.setOnClickListener(this);

		menu = (LinearLayout) findViewById(R.id.menu);
		// The same params object is kept so onClick can change its height and reapply it to toggle
		// the menu.
		lParams1 = (LinearLayout.LayoutParams) menu.getLayoutParams();

		// цвет фона экрана
		lay_main_start = (LinearLayout) findViewById(R.id.lay_main_start);
		lay_main_start.setBackgroundResource(R.color.color_grey_lite);

		tv_other_soft = (TextView) findViewById(R.id.tv_other_soft);
		tv_other_soft.setOnClickListener(this);

		tv_order = (TextView) findViewById(R.id.tv_order);
		tv_order.setOnClickListener(this);

		tv_order_history = (TextView) findViewById(R.id.tv_order_history);
		tv_order_history.setOnClickListener(this);

		tv_client_profil = (TextView) findViewById(R.id.tv_client_profil);
		tv_client_profil.setOnClickListener(this);

		tv_about = (TextView) findViewById(R.id.tv_about);
		tv_about.setOnClickListener(this);

		tv_message = (TextView) findViewById(R.id.tv_message);
		tv_message.setOnClickListener(this);

		tv_count_order = (TextView) findViewById(R.id.tv_count_order);
		tv_count_msg = (TextView) findViewById(R.id.tv_count_msg);

		// The counts come from the local database, so they show before any network work starts.
		NEW_COUNT_ORDER();
		NEW_COUNT_MSG();

		// The progress bar must be looked up before CONNECT_START_CLIENT runs, because that method
		// makes it visible.
		progress = (ProgressBar) findViewById(R.id.progress);

		// При запуске приложения - сброс числа повторных попыток
		Pref.getInstance(ctx).setREPEAT_CONNECT_START(0);

		// проверка соединения и наличие блокировки. получение нового баланса
		CONNECT_START_CLIENT();
	}

	/**
	 * Counts orders whose history column is 0 and hands the target view to DBUse.NEW_COUNTS
	 * together with the query; the field is cleared afterwards, so dbUse is only set while a count
	 * runs.
	 */
	private void NEW_COUNT_ORDER() {
		dbUse = new DBUse(this, "Client_Order");
		dbUse.NEW_COUNTS(
				"select count(*) as count_ from Client_Order where history=0",
				tv_count_order);
		dbUse = null;
	}

	/**
	 * Counts messages with flag=1 in the same way, for the message badge.
	 */
	private void NEW_COUNT_MSG() {
		dbUse = new DBUse(this, "Client_Message");
		dbUse.NEW_COUNTS(
				"select count(*) as count_ from Client_Message where flag=1",
				tv_count_msg);
		dbUse = null;
	}

	/**
	 * Recounts each time the screen becomes visible, so changes made in the order or message
	 * screens show on return.
	 */
	@Override
	protected void onStart() {
		NEW_COUNT_ORDER();
		NEW_COUNT_MSG();

		super.onStart();
	}

	@Override
	protected void onRestart() {
		// Reruns the start handshake only when the stored retry flag equals 1; onCreate resets
		// that flag to 0.
		if (Pref.getInstance(ctx).getREPEAT_CONNECT_START() == 1) {
			CONNECT_START_CLIENT();
		}

		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		if (dbUse != null) {
			dbUse = null;
		}

		if (send != null) {
			send = null;
		}

		// остановить повторные попытки соединения
		repeat = 10;

		// repeat was set to 10 just above. A still-running MyTaskConnect therefore stops retrying,
		// skips the failure page and skips answer_connect. Any exception from cancelling a task is
		// ignored.
		if (myTaskConnect != null) {
			try {
				myTaskConnect.cancel(true);
				myTaskConnect = null;
			} catch (Exception e) {
			}
		}

		if (getCompanyIDTask != null) {
			try {
				getCompanyIDTask.cancel(true);
				getCompanyIDTask = null;
			} catch (Exception e) {
			}
		}

		if (getCompanyTask != null) {
			try {
				getCompanyTask.cancel(true);
				getCompanyTask = null;
			} catch (Exception e) {
			}
		}

		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// остановить повторные попытки соединения
		repeat = 10;

		// super is not called; finish() alone closes the screen, after repeat=10 has stopped
		// further start-handshake retries.
		finish();
	}

	@Override
	public void onClick(View v) {
		// меню активити вызываем-убираем
		if (v.getId() == R.id.img_menu) {
			// The click count's parity picks the state: the first tap (count 1) opens the menu at
			// its natural height, and the second (count 2) collapses it to height 0.
			menuToggleCount++;
			if (menuToggleCount % 2 == 0) {
				lParams1.height = 0;
			} else {
				lParams1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			}
			menu.setLayoutParams(lParams1);
		}

		// поделиться ссылкой на наше приложение
		if (v.getId() == R.id.img_share) {
			String sendText = "Добрый день!\n"
					+ "Я использую данное приложение \"Красота и Здоровье\":\n\n "
					+ "https://play.google.com/store/apps/details?id=ru.dorvivia.u_my_beauty_and_health";

			Intent share = new Intent(android.content.Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(android.content.Intent.EXTRA_TEXT, sendText);
			// createChooser throws ActivityNotFoundException when nothing can handle the chooser;
			// the user then gets a warning toast instead of a crash.
			try {
				startActivity(Intent.createChooser(share, "Поделиться ссылкой"));
			} catch (ActivityNotFoundException ex) {
				CustomToast
						.makeText(
								getApplicationContext(),
								"Упс-с. Похоже Вы не можете поделиться ссылкой",
								Toast.LENGTH_SHORT, "warning").show();
			}
		}

		// оценить приложение
		if (v.getId() == R.id.img_star) {
			// Any failure to open the store page, such as a missing store app, ends in a
			// retry-later toast.
			Intent intent = null;
			try {
				// проверка наличия плеймаркета
				intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri
						.parse("market://details?id=ru.dorvivia.u_my_beauty_and_health"));
				startActivity(intent);
			} catch (Exception e) {
				CustomToast.makeText(
						this,
						"Попробуйте позже еще раз",
						Toast.LENGTH_SHORT, "warning").show();
			}
		}

		if (v.getId() == R.id.img_door) {
			// Setting task to 0 makes every later doInBackground return without connecting; this
			// includes a retry started just before the screen closes.
			task = 0;
			finish();
		}

		// мои заказы
		if (v.getId() == R.id.tv_order) {
			Intent intent = new Intent(this, Client_Order.class);
			startActivity(intent);
		}

		// история моих заказов
		if (v.getId() == R.id.tv_order_history) {
			Intent intent = new Intent(this, Client_Order_History.class);
			startActivity(intent);
		}

		// профиль клиента
		if (v.getId() == R.id.tv_client_profil) {
			Intent intent = new Intent(this, Client_Profil.class);
			startActivity(intent);
		}

		// настройки
		if (v.getId() == R.id.img_settings) {
			Intent intent = new Intent(this, Settings.class);
			startActivity(intent);
		}

		// справка
		if (v.getId() == R.id.img_spravka) {
			Intent intent = new Intent(this, Menu_Spravka.class);
			startActivity(intent);
		}

		// страница о приложении в браузере
		if (v.getId() == R.id.tv_about) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri
						.parse("https://app-info.example/beauty"));
				startActivity(intent);
			} catch (Exception e) {
				CustomToast.makeText(
						this,
						"Не удалось открыть, проверьте наличие браузера на телефоне",
						Toast.LENGTH_SHORT, "error").show();
			}
		}

		// сообщения
		if (v.getId() == R.id.tv_message) {
			Intent intent = new Intent(this, Client_Msg.class);
			startActivity(intent);
		}

		// другие приложения
		if (v.getId() == R.id.tv_other_soft) {
			Intent intent = new Intent(this, Other_Soft.class);
			startActivity(intent);
		}

		// обработка диалога
		// пользователь нажимает Не сейчас
		if (v.getId() == R.id.dialog_btn_cansel) {
			// Handled only when the update dialog exists. Below the limit from the max_update
			// resource, the decline is counted, persisted and followed by the company loading
			// chain. At or above it, the app closes. With a limit of 3, a stored count of 2
			// becomes 3 and loading goes on; the next dialog then offers only exit.
			// removeDialog(1) discards the cached dialog so onCreateDialog rebuilds its text next
			// time.
			if (FLAG_DLG == 1) {

				// число отказов от обновления ограничено max_update
				if (UPDATE < Integer.parseInt(getResources().getText(R.string.max_update).toString())) {
					UPDATE++;
					Pref.getInstance(ctx).setUPDATE(UPDATE);
					removeDialog(1);
					// сейчас обновлять не будем
					GET_COMPANY_ID();
				} else if (UPDATE >= Integer.parseInt(getResources().getText(R.string.max_update).toString())) {
					removeDialog(1);
					// попытки исчерпаны. принудительный выход
					finish();
				}
			}
		}

		// пользователь нажимает обновить. переход на страницу приложения в
		// маркете
		if (v.getId() == R.id.dialog_btn_next) {
			// A successful store launch only dismisses the dialog and does not continue the chain.
			// A failed launch counts as a decline and closes the app once the limit is reached.
			if (FLAG_DLG == 1) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri
							.parse("market://details?id=ru.dorvivia.u_my_beauty_and_health"));
					startActivity(intent);
				} catch (Exception e) {
					CustomToast.makeText(
							this,
							"Попробуйте найти приложение в PlayMarket через поиск в ручную.",
							Toast.LENGTH_SHORT, "warning").show();

					UPDATE++;
					Pref.getInstance(ctx).setUPDATE(UPDATE);
					if (UPDATE >= Integer.parseInt(getResources().getText(R.string.max_update).toString())) {
						// попытки исчерпаны. принудительный выход
						finish();
					}
				}

				removeDialog(1);
			}
		}
	}

	// connect_start_client
	public void CONNECT_START_CLIENT() {
		// Builds the handshake request with the stored registration id and the app version, and
		// sends it on SERVER_PORT_1. The retry branch of MyTaskConnect also calls this method, so
		// every retry replaces myTaskConnect. A JSONException here leaves no task started and the
		// progress bar hidden.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("command", "connect_start_client");
			jsonObject.put("id_reg", Pref.getInstance(ctx).getId_REG());

			// текущая версия приложения
			jsonObject.put("version", getResources().getText(R.string.version).toString());

			myTaskConnect = new MyTaskConnect(Pref.getInstance(ctx)
					.getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_1, jsonObject.toString());
			myTaskConnect.execute();
			progress.setVisibility(View.VISIBLE);
		} catch (JSONException e1) {
		}
	}

	/**
	 * Runs one request and one reply per socket. writeUTF/readUTF frame each string as modified
	 * UTF-8 with a two-byte length prefix, so the server must use the same framing, and each
	 * message is limited to 65535 encoded bytes.
	 */
	public class MyTaskConnect extends AsyncTask<Void, Void, String> {
		String dstAddress, myJson;
		int dstPort;
		String response = "";

		MyTaskConnect(String addr, int port, String myj) {
			dstAddress = addr;
			dstPort = port;
			myJson = myj;
		}

		@Override
		protected String doInBackground(Void... arg0) {
			Socket socket = null;
			DataOutputStream dataOutputStream = null;
			DataInputStream dataInputStream = null;

			try {
				// With the gate closed, the empty response reaches answer_connect. It is neither
				// null nor longer than two characters, nor exactly two, so nothing happens.
				if (task != 1) {
					return response;
				} else {
					socket = new Socket(dstAddress, dstPort);

					dataOutputStream = new DataOutputStream(
							socket.getOutputStream());
					dataInputStream = new DataInputStream(
							socket.getInputStream());

					if (myJson != null) {
						dataOutputStream.writeUTF(myJson);
						dataOutputStream.flush();
					}

					response = dataInputStream.readUTF();
				}
			} catch (UnknownHostException e) {
				// This text is longer than two characters, so answer_connect tries to parse it as
				// JSON, fails, and shows the connection error toast.
				response = "UnknownHostException: " + e.toString();
			} catch (IOException e) {
				// Starting from repeat 0, up to six retries run (repeat 0 through 5). Each waits
				// one second, cancels this task and starts a fresh one. A cancelled AsyncTask gets
				// onCancelled instead of onPostExecute, so repeat is not reset between retries.
				// After that, repeat 6 to 9 opens No_Connection with the page tag and the original
				// request; at 10, set on close, nothing is shown.
				if (repeat <= 5) {
					// повторная попытка соединения
					try {
						repeat++;
						try {
							TimeUnit.MILLISECONDS.sleep(1000);
						} catch (InterruptedException ie) {
						}
						cancel(true);
						CONNECT_START_CLIENT();
					} catch (Exception ex) {
						if (socket != null) {
							cancel(true);

							// нет подключения - на страницу неудачи
							String NamePage = "Main_Start";

							Intent intent = new Intent(Main_Start.this,
									No_Connection.class);
							intent.putExtra("name_page", NamePage);
							intent.putExtra("msgToServer", myJson);
							startActivity(intent);
						}
					}
				} else if (repeat < 10) {
					// нет подключения - на страницу неудачи
					String NamePage = "Main_Start";

					Intent intent = new Intent(Main_Start.this,
							No_Connection.class);
					intent.putExtra("name_page", NamePage);
					intent.putExtra("msgToServer", myJson);
					startActivity(intent);
				}
			} finally {
				// Resources are closed on every path, including the early return and the retry
				// path.
				if (socket != null) {
					try {
						socket.close();
					} catch (IOException e) {
					}
				}

				if (dataOutputStream != null) {
					try {
						dataOutputStream.close();
					} catch (IOException e) {
					}
				}

				if (dataInputStream != null) {
					try {
						dataInputStream.close();
					} catch (IOException e) {
					}
				}
			}

			return response;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			progress.setVisibility(View.INVISIBLE);

			if (repeat < 10) {
				answer_connect(response);
			}
			repeat = 0;
		}
	}

	/**
	 * Replies of three or more characters must be JSON with integer block and balance and a string
	 * version_new; a missing key ends in the error toast. A reply of exactly two characters clears
	 * the registration and goes straight to company loading. One- or zero-character replies do
	 * nothing, and null shows the error toast.
	 */
	public void answer_connect(String Client_Response) {
		myTaskConnect = null;

		if (Client_Response != null) {
			if (Client_Response.length() > 2) {
				try {
					JSONObject jsonObject = new JSONObject(Client_Response);

					int block = jsonObject.getInt("block");
					BALANCE = jsonObject.getInt("balance");
					String new_version = jsonObject.getString("version_new");

					// block 0: a differing server version opens the update dialog; a matching one
					// resets the stored decline count and continues.
					if (block == 0) {
						// проверка версии приложения
						if (!new_version.equals(getResources().getText(R.string.version).toString())) {
							// нужно обновить приложение
							showDialog(1);
						} else {
							Pref.getInstance(ctx).setUPDATE(0);

							// продолжение
							GET_COMPANY_ID();
						}
					}

					// block 1 only shows a toast, so the chain stops here and no companies are
					// loaded.
					if (block == 1) {
						// клиент заблокирован
						CustomToast
								.makeText(
										this,
										"По какой-то причине ваш номер заблокирован. Описание причины можно уточнить в поддержке.",
										Toast.LENGTH_SHORT, "error").show();
					}

					// block -1 clears the stored registration, then follows the same version check
					// as block 0. Any other block value does nothing beyond setting BALANCE.
					if (block == -1) {
						// сброс регистрации
						Pref.getInstance(ctx).setREG(0);
						Pref.getInstance(ctx).setId_REG(0);

						if (!new_version.equals(getResources().getText(R.string.version).toString())) {
							// нужно обновить приложение
							showDialog(1);
						} else {
							Pref.getInstance(ctx).setUPDATE(0);

							// продолжение
							GET_COMPANY_ID();
						}
					}
				} catch (JSONException e) {
					CustomToast.makeText(this, "Ошибка соединения с сервером, попробуйте немного позже.", Toast.LENGTH_SHORT, "error").show();
				}
			} else if (Client_Response.length() == 2) {
				// сброс регистрации
				Pref.getInstance(ctx).setREG(0);
				Pref.getInstance(ctx).setId_REG(0);

				GET_COMPANY_ID();
			}
		} else {
			CustomToast
					.makeText(
							this,
							"Ошибка соединения с сервером, попробуйте немного позже.",
							Toast.LENGTH_SHORT, "error").show();
		}
	}

	// блок диалогов
	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == 1) {
			// диалог обновления приложения
			FLAG_DLG = 1;
			UPDATE = Pref.getInstance(ctx).getUPDATE();
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.dialog_custom_msg, null);

			img_dialog = (ImageView) view.findViewById(R.id.img_dialog);

			dialog_btn_cansel = (Button) view.findViewById(R.id.dialog_btn_cansel);
			dialog_btn_cansel.setOnClickListener(this);
			dialog_btn_next = (Button) view.findViewById(R.id.dialog_btn_next);
			dialog_btn_next.setOnClickListener(this);
			dialog_btn_next.setText("Обновить");

			tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
			tv_dialog_title.setText("Внимание!");
			tv_dialog_text = (TextView) view.findViewById(R.id.tv_dialog_text);

			if (UPDATE < Integer.parseInt(getResources().getText(R.string.max_update).toString())) {
				dialog_btn_cansel.setText("Не сейчас");
				tv_dialog_text
						.setText("Вам доступна новая версия приложения. Рекомендуем обновить, в противном случаи возможна некорректная работа.\n\nСпасибо за понимание.");
			} else if (UPDATE >= Integer.parseInt(getResources().getText(R.string.max_update).toString())) {
				dialog_btn_cansel.setText("Выход");
				tv_dialog_text
						.setText("Вам доступна новая версия приложения. Необходимо обновиться, так как предыдущая версия может работать неверно.\n\nСпасибо за понимание.");
			}

			AlertDialog.Builder b = new AlertDialog.Builder(this);
			b.setView(view);
			b.setCancelable(false);

			return b.create();
		}
		return super.onCreateDialog(id);
	}

	/**
	 * Asks for the id list on SERVER_PORT_2; only the command and version are sent.
	 */
	private void GET_COMPANY_ID() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("command", "get_company_id");

			// текущая версия приложения
			jsonObject.put("version", getResources().getText(R.string.version).toString());

			getCompanyIDTask = new GetCompanyIDTask(Pref.getInstance(ctx)
					.getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_2, jsonObject.toString());
			getCompanyIDTask.execute();
			progress.setVisibility(View.VISIBLE);
		} catch (JSONException e1) {
		}
	}

	/**
	 * Uses the same framing and retry scheme as MyTaskConnect, with a two-second wait. Once repeat
	 * exceeds 5, it opens No_Connection whatever the value, including 10.
	 */
	public class GetCompanyIDTask extends AsyncTask<Void, Void, String> {
		String dstAddress, myJson;
		int dstPort;
		String response = "";

		GetCompanyIDTask(String addr, int port, String myj) {
			dstAddress = addr;
			dstPort = port;
			myJson = myj;
		}

		@Override
		protected String doInBackground(Void... arg0) {
			Socket socket = null;
			DataOutputStream dataOutputStream = null;
			DataInputStream dataInputStream = null;

			try {
				if (task != 1) {
					return response;
				} else {
					socket = new Socket(dstAddress, dstPort);

					dataOutputStream = new DataOutputStream(
							socket.getOutputStream());
					dataInputStream = new DataInputStream(
							socket.getInputStream());

					if (myJson != null) {
						dataOutputStream.writeUTF(myJson);
						dataOutputStream.flush();
					}

					response = dataInputStream.readUTF();
				}
			} catch (UnknownHostException e) {
				response = "UnknownHostException: " + e.toString();
			} catch (IOException e) {
				if (repeat <= 5) {
					// повторная попытка соединения
					try {
						repeat++;
						try {
							TimeUnit.MILLISECONDS.sleep(2000);
						} catch (InterruptedException ie) {
						}
						cancel(true);
						GET_COMPANY_ID();
					} catch (Exception ex) {
						if (socket != null) {
							cancel(true);

							// нет подключения - на страницу неудачи
							String NamePage = "Main_Start->send_to_server(String str_myJson)";

							Intent intent = new Intent(Main_Start.this,
									No_Connection.class);
							intent.putExtra("name_page", NamePage);
							intent.putExtra("msgToServer", myJson);
							startActivity(intent);
						}
					}
				} else {
					// нет подключения - на страницу неудачи
					String NamePage = "Main_Start->send_to_server(String str_myJson)";

					Intent intent = new Intent(Main_Start.this,
							No_Connection.class);
					intent.putExtra("name_page", NamePage);
					intent.putExtra("msgToServer", myJson);
					startActivity(intent);
				}
			} finally {
				if (socket != null) {
					try {
						socket.close();
					} catch (IOException e) {
					}
				}

				if (dataOutputStream != null) {
					try {
						dataOutputStream.close();
					} catch (IOException e) {
					}
				}

				if (dataInputStream != null) {
					try {
						dataInputStream.close();
					} catch (IOException e) {
					}
				}
			}

			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			progress.setVisibility(View.INVISIBLE);
			repeat = 0;
			answer_get_company_id(response);
		}
	}

	/**
	 * A null or empty reply shows the restart toast. Otherwise "list_id" must be a JSON array: a
	 * non-empty one starts GET_COMPANY, an empty one shows the not-found toast, and a missing or
	 * wrongly typed key shows the restart toast.
	 */
	public void answer_get_company_id(String Client_Response) {
		getCompanyIDTask = null;

		if (Client_Response != null && !Client_Response.isEmpty()) {
			try {
				JSONObject jsonObject = new JSONObject(Client_Response);

				json_list_id = new JSONArray();
				json_list_id = jsonObject.getJSONArray("list_id");

				if (json_list_id.length() > 0) {
					// продолжение
					GET_COMPANY();
				} else {
					CustomToast
							.makeText(
									this,
									"Не найдено. Попробуйте изменить параметры фильтра",
									Toast.LENGTH_LONG, "warning").show();
				}
			} catch (JSONException e) {
				CustomToast.makeText(this, "Попробуйте перезапустить приложение немного позже", Toast.LENGTH_LONG, "error").show();
			}
		} else {
			CustomToast
					.makeText(
							this,
							"Попробуйте перезапустить приложение немного позже",
							Toast.LENGTH_LONG, "error").show();
		}
	}

	/**
	 * Sends the whole id array received in the previous step back to the server.
	 */
	private void GET_COMPANY() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("command", "get_company");
			jsonObject.put("list_id", json_list_id);

			getCompanyTask = new GetCompanyTask(Pref.getInstance(ctx)
					.getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_2, jsonObject.toString());
			getCompanyTask.execute();
			progress.setVisibility(View.VISIBLE);
		} catch (JSONException e1) {
		}
	}

	/**
	 * Streams the companies over one connection. For each id it reads a record string. A record
	 * longer than two characters is followed by a count string and then count+1 logo chunks, which
	 * are joined into one Base64 text. A count of "3" reads four chunks; an empty string or "0"
	 * reads none. Each parsed record goes to the UI thread through publishProgress.
	 */
	public class GetCompanyTask extends AsyncTask<Void, JSONObject, Void> {
		String dstAddress, msgToServer;
		int dstPort;
		int size;
		String response = "";

		GetCompanyTask(String addr, int port, String myj) {
			dstAddress = addr;
			dstPort = port;
			msgToServer = myj;
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			socket = null;
			dataOutputStream = null;
			dataInputStream = null;
			try {
				if (task == 1) {
					socket = new Socket(dstAddress, dstPort);

					dataOutputStream = new DataOutputStream(
							socket.getOutputStream());
					dataInputStream = new DataInputStream(
							socket.getInputStream());

					if (msgToServer != null) {
						dataOutputStream.writeUTF(msgToServer);
						dataOutputStream.flush();
					}

					// заполнение box_company: emptied on the UI thread, and the adapter shown is notified
					runOnUiThread(() -> {
						// This runs later on the UI thread and is posted ahead of every
						// publishProgress, so the list is emptied before the first new record is
						// added. The old adapter is notified of the clear, and a new adapter is
						// built over the same list.
						box_company.clear();
						if (get_company_adapter != null) get_company_adapter.notifyDataSetChanged();
						get_company_adapter = new ClientGetCompanyAdapter(
								Main_Start.this, box_company);
					});

					// The server must send exactly one record per id; a record of two characters
					// or fewer is skipped, and no count or chunks are read after it.
					size = json_list_id.length();
					for (int x = 0; x < size; x++) {
						String str = dataInputStream.readUTF();
						if (str.length() > 2) {
							try {
								JSONObject jsonObject = new JSONObject(str);
								jsonObject.put("company_logo", null);
								// id_n is the record's index in the id list, not its index in
								// box_company, because skipped records leave gaps.
								jsonObject.put("id_n", x);

								// логотип приходит частями: сначала их число
								String photoString = "";
								String str_col_data_file = dataInputStream.readUTF();
								int col_data_file;

								if (!str_col_data_file.isEmpty()) {
									col_data_file = Integer.parseInt(str_col_data_file);
								} else {
									col_data_file = 0;
								}

								if (col_data_file != 0){
										for (int js1 = 0; js1 < col_data_file + 1; js1++) {
											String getStr = dataInputStream.readUTF();
											photoString = photoString + getStr;
										}
								}

								// The logo and index are stored again after the chunks are read;
								// with no chunks the logo is an empty string.
								jsonObject.put("company_logo", photoString);
								jsonObject.put("id_n", x);
								publishProgress(jsonObject);
							} catch (JSONException e1) {
							}
						}
					}
				}
			} catch (UnknownHostException e) {
				response = "UnknownHostException: " + e.toString();
			} catch (IOException e) {
				// A retry runs GET_COMPANY again. The new task clears box_company, so records
				// already shown from the broken stream are dropped.
				if (repeat <= 5) {
					// повторная попытка соединения
					try {
						repeat++;
						try {
							TimeUnit.MILLISECONDS.sleep(2000);
						} catch (InterruptedException ie) {
						}
						cancel(true);
						GET_COMPANY();
					} catch (Exception ex) {
						if (socket != null) {
							cancel(true);

							// нет подключения - на страницу неудачи
							String NamePage = "Main_Start->send_to_server(String str_myJson)";

							Intent intent = new Intent(Main_Start.this,
									No_Connection.class);
							intent.putExtra("name_page", NamePage);
							intent.putExtra("msgToServer", msgToServer);
							startActivity(intent);
						}
					}
				} else {
					// нет подключения - на страницу неудачи
					String NamePage = "Main_Start->send_to_server(String str_myJson)";

					Intent intent = new Intent(Main_Start.this,
							No_Connection.class);
					intent.putExtra("name_page", NamePage);
					intent.putExtra("msgToServer", msgToServer);
					startActivity(intent);
				}
			} finally {
				if (socket != null) {
					try {
						socket.close();
					} catch (IOException e) {
					}
				}

				if (dataOutputStream != null) {
					try {
						dataOutputStream.close();
					} catch (IOException e) {
					}
				}

				if (dataInputStream != null) {
					try {
						dataInputStream.close();
					} catch (IOException e) {
					}
				}
			}

			return null;
		}

		@Override
		protected void onProgressUpdate(JSONObject... jsonObjects) {
			super.onProgressUpdate(jsonObjects);

			try {
				int id_n = jsonObjects[0].getInt("id_n");
				int _id = jsonObjects[0].getInt("_id");
				String company_name = jsonObjects[0].getString("company_name");
				String company_phone = jsonObjects[0]
						.getString("company_phone");
				String company_mail = jsonObjects[0].getString("company_mail");
				String company_region = jsonObjects[0]
						.getString("company_region");
				String company_region_code = jsonObjects[0]
						.getString("company_region_code");
				String company_city = jsonObjects[0].getString("company_city");
				String company_street = jsonObjects[0]
						.getString("company_street");
				String company_house = jsonObjects[0]
						.getString("company_house");
				String company_adress_dop = jsonObjects[0]
						.getString("company_adress_dop");
				String time_zone_gmt = jsonObjects[0].getString("time_zone_gmt");
				String grafic_zagolovok = jsonObjects[0]
						.getString("grafic_zagolovok");
				String grafic_raspisanie = jsonObjects[0]
						.getString("grafic_raspisanie");
				String rating_avg = jsonObjects[0]
						.getString("rating_avg");

				// привязка к акциям
				int flag_akcii = jsonObjects[0].getInt("flag_akcii");

				// получение фото
				String photoStr;
				byte[] photoByte;
				try {
					photoStr = jsonObjects[0].getString("company_logo");
				} catch (Exception e) {
					photoStr = "";
				}
				photoByte = Base64.decode(photoStr, Base64.DEFAULT);

				box_company.add(new ClientGetCompany(id_n, _id, company_name,
						company_phone, company_mail, company_region,
						company_region_code, company_city, company_street,
						company_house, company_adress_dop, time_zone_gmt,
						grafic_zagolovok, grafic_raspisanie, photoByte, rating_avg, flag_akcii
						));

				// если это первый из очереди, подключаем адаптер
				if (box_company.size() == 1) {
					lv_get_master.setAdapter(get_company_adapter);
				}

				// сохраняем позицию прокрутки списка
				lv_get_master.setSelection(firstVisible);
				get_company_adapter.notifyDataSetChanged();
			} catch (JSONException e) {
			}
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			progress.setVisibility(View.INVISIBLE);
			repeat = 0;
			getCompanyTask = null;
			answer_get_company(response);
		}
	}

	public void answer_get_company(String Client_Response) {
		// Makes the adapter show the final list state once the stream has ended.
		if (get_company_adapter != null) get_company_adapter.notifyDataSetChanged();

		// проверка на руководство
		new Net_Manual(this, "Client_Main_Start");
	}

	/**
	 * position indexes box_company directly, which holds because the adapter is built over that
	 * same list. The company id, position and promo flag are stored in Pref before Company_Card
	 * opens with the position.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Запоминаем id компании
		Pref.getInstance(ctx).setSELECTED_id_company(
				box_company.get(position).id_company);
		// Запоминаем позицию
		Pref.getInstance(ctx).setSELECTED_position_company(position);
		// Запоминаем, есть ли акция
		Pref.getInstance(ctx).set_FLAG_AKCII(box_company.get(position).flag_akcii);

		position_company = position;
		// передаем компанию и переходим в карточку
		Intent intent = new Intent(this, Company_Card.class);
		intent.putExtra("position", position);
		startActivity(intent);
	}

	// этот метод имплементирован для ListView
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Only the first visible row is used later, to restore scrolling; the total is recorded
		// but not read in this activity.
		this.firstVisible = firstVisibleItem;
		this.total = totalItemCount;
	}

	// этот метод имплементирован для ListView
	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
	}
}
