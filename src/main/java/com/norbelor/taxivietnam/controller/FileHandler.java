/*
 * Reads text and image files bundled as app assets through the context's AssetManager.
 * GetListTaxi(int) maps a city index from 0 to 6 to a per-city text file, and GetListTaxi(String)
 * turns each "name,phone" line into a Taxi, splitting hyphen-joined phone numbers. ReadFirstLine
 * and ReadContent split a text asset into its first line and the rest, which ReadTxtForWebView
 * wraps as an HTML heading and paragraph. Most read errors are printed and reported as null rather
 * than thrown; getBitmapFromAssets lets its IOException through.
 */
package com.norbelor.taxivietnam.controller;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norbelor.taxivietnam.model.Taxi;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileHandler {
	private Context context;
	
	
	public FileHandler(Context context) {
		super();
		this.context = context;
	}
	
	/**
	 * Copies the asset one byte at a time and decodes it with the platform default charset; if
	 * reading fails partway, the bytes copied so far are returned.
	 */
	public  String ReadTxt(String filename){
		 InputStream inputStream = null;
		 try {
			inputStream = context.getAssets().open(filename);
		} catch (Exception e) {
			e.printStackTrace();
		}
	    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
	    int i;
	    try {
	        i = inputStream.read();
	        while (i != -1)
	        {
	            byteArrayOutputStream.write(i);
	            i = inputStream.read();
	        }
	        inputStream.close();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	    return byteArrayOutputStream.toString();
	}
	
	public  Bitmap getBitmapFromAssets(String fileName) throws IOException {
		
		 AssetManager mgr = context.getAssets(); 
	      InputStream is = mgr.open(fileName);
	      // decodeStream returns null when the data is not a decodable image, and that null is
	      // passed on.
	      Bitmap bmp = BitmapFactory.decodeStream(is);
	      is.close();
	      return bmp;
	}
	
	public static String GetFileNameHtmlInAssets(String file){
		String linktohtml ="file:///android_asset/"+file;
		return linktohtml;
	}
	public  String ReadFirstLine(String filename){
		String strLine = "";
		BufferedReader br = null;

		try {

			br = new BufferedReader(new InputStreamReader(
					context.getAssets().open(filename)));

			// readLine gives null for an empty file, so the result can be null there as well as on
			// IOException.
			strLine = br.readLine();

		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {

			if (br != null) {
				try {
					br.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}

		}
		return strLine;
	}
	public String ReadContent(String filename){
		String strLine = "";
		BufferedReader br = null;

		try {

			br = new BufferedReader(new InputStreamReader(
					context.getAssets().open(filename)));
			// skip title
			br.readLine();
			// And the content
			String contentLine = "";
			// The first line was skipped as the title; each remaining line gets "\n", so lines
			// "T", "a", "b" yield "a\nb\n", and a title-only file yields "".
			while ((strLine = br.readLine()) != null) {
				contentLine += strLine+ "\n";
			}
			strLine = contentLine;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {

			if (br != null) {
				try {
					br.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}

		}
		return strLine;
	}
	public List<Taxi> GetListTaxi(String filename){
		String strLine = "";
		BufferedReader br = null;
		// List taxi
		List<Taxi> ListTaxi = null;
	
		try {
			
			br = new BufferedReader(new InputStreamReader(
					context.getAssets().open(filename)));
			
			ListTaxi = new ArrayList<Taxi>();
			// Each line: name,phone or name,phone-phone[-phone]
			while ((strLine = br.readLine()) != null) {
			
				try {
					// Parts are not trimmed, and anything after a second comma is ignored; e.g.
					// "ABC,0123-0456" gives a Taxi with name "ABC" and phones "0123" and "0456".
					String[] line_part = strLine.split(",");	
					// Lines without a comma are skipped, and so are phone parts that split into
					// any count other than 2 or 3.
					if(line_part.length > 1){
					if(line_part[1].contains("-")){
						String[] phone = line_part[1].split("-");
						if (phone.length == 2){
							Taxi taxi = new Taxi(line_part[0],phone[0],phone[1]);
							ListTaxi.add(taxi);
						}
						if (phone.length == 3){
							Taxi taxi = new Taxi(line_part[0],phone[0],phone[1],phone[2]);
							ListTaxi.add(taxi);
						}
					} else {
						Taxi taxi = new Taxi(line_part[0],line_part[1]);
						
						ListTaxi.add(taxi);
					}
					}
				} catch (Exception e) {
					// Catching per line lets one bad line be skipped without ending the whole
					// file.
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			// Null here means the asset itself couldn't be opened, unlike an empty list from a
			// file with no valid lines.
			return null;
		} finally {
			
			if (br != null) {
				try {
					br.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			
		}
		return ListTaxi;
	}
	public List<Taxi> GetListTaxi(int city){
		
		List<Taxi> list =null;
		// Indexes follow the order of the city list screen; any other value leaves list null.
		switch (city) {
		case 0:
			// hanoi
			list = GetListTaxi("hanoi.txt");
			break;
			case 1:
				// hcm
				list = GetListTaxi("hcm.txt");
				break;
			case 2:
				// danang
				list = GetListTaxi("danang.txt");
				break;
			case 3:
				// nhatrang
				list = GetListTaxi("nhatrang.txt");
				break;
			case 4:
				// dalat
				list = GetListTaxi("dalat.txt");
				break;
			case 5:
				// halong
				list = GetListTaxi("halong.txt");
				break;
			case 6:
				// thaibinh
				list = GetListTaxi("thaibinh.txt");
				break;
			
		}
		return list;
	}
	public String ReadTxtForWebView(String filename){
		String head = "<!DOCTYPE html><html><head><meta charset=UTF-8></head>";
		String body  ="<body>";
		
		String endbody = "</body>";
		
		
		// The file is opened twice, once for the title line and once for the rest.
		String title = "<h1>"+ReadFirstLine(filename)+"</h1>";
		
		String content="<p>"+ ReadContent(filename)+"</p>";
		
		body = body+content;
		// The heading ends up before the body tag, e.g. "Title\nLine" gives the head, then
		// "<h1>Title</h1>", then "<body><p>Line\n</p></body>".
		body = head +title+ body+endbody;
		
		
		return body;
	}
}
