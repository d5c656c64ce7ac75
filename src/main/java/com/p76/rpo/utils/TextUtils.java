package com.p76.rpo.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;

public class TextUtils {

	/**
	 * The goal of the poddziałanie, or of the działanie when none is chosen, from data/cele.txt
	 * (lines "kod;cel"); an empty or missing goal gives the code alone.
	 */
	public static String getCelBasingOnCode(Dzialanie dzialanie, Poddzialanie poddzialanie) {
		String kod = "".equals(poddzialanie.getKodPoddzialania()) ? dzialanie.getKodDzialania() : poddzialanie.getKodPoddzialania();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				TextUtils.class.getResourceAsStream("/data/cele.txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				String[] pola = line.split(";", 2);
				if (pola[0].equals(kod) && pola.length > 1 && pola[1].length() > 0)
					return pola[1];
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return kod;
	}
}
