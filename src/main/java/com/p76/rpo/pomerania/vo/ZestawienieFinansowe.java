/*
 * A financial summary bean of nine BigDecimal values: total cost, eligible and non-eligible
 * spending, and an amount and a level for each of public funds, EFRR and the state budget. Each
 * value starts at BigDecimal.ZERO and has a plain getter and setter. Nothing here derives or
 * checks one value from another, so keeping eligible plus non-eligible equal to the total is left
 * to callers.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ZestawienieFinansowe implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Fields start at ZERO rather than null, so a new instance's getters return ZERO; a setter
	 * given null stores it as it is.
	 */
	private BigDecimal calkowityKoszt = BigDecimal.ZERO;
	private BigDecimal wydatkiKwalifikowalne = BigDecimal.ZERO;
	private BigDecimal wydatkiNieKwalifikowalne = BigDecimal.ZERO;
	/**
	 * The kwota and poziom fields come in pairs per funding source, and this class does not
	 * compute a level from its amount or from the eligible spending.
	 */
	private BigDecimal kwotaWspolfinansowaniaZeSrodkowPublicznych = BigDecimal.ZERO;
	private BigDecimal poziomWspolfinansowaniaZeSrodkowPublicznych = BigDecimal.ZERO;
	private BigDecimal kwotaWspolfinansowaniaZeSrodkowEFRR = BigDecimal.ZERO;
	private BigDecimal poziomWspolfinansowaniaZeSrodkowEFRR = BigDecimal.ZERO;
	private BigDecimal kwotaWspolfinansowaniaZBudzetuPanstwa = BigDecimal.ZERO;
	private BigDecimal poziomWspolfinansowaniaZBudzetuPanstwa = BigDecimal.ZERO;

	public BigDecimal getCalkowityKoszt() {
		return calkowityKoszt;
	}

	/**
	 * Stores the reference without rounding or rescaling, so the caller's scale carries through to
	 * BigDecimal.equals comparisons.
	 */
	public void setCalkowityKoszt(BigDecimal calkowityKoszt) {
		this.calkowityKoszt = calkowityKoszt;
	}

	public BigDecimal getWydatkiKwalifikowalne() {
		return wydatkiKwalifikowalne;
	}

	public void setWydatkiKwalifikowalne(BigDecimal wydatkiKwalifikowalne) {
		this.wydatkiKwalifikowalne = wydatkiKwalifikowalne;
	}

	public BigDecimal getWydatkiNieKwalifikowalne() {
		return wydatkiNieKwalifikowalne;
	}

	public void setWydatkiNieKwalifikowalne(BigDecimal wydatkiNieKwalifikowalne) {
		this.wydatkiNieKwalifikowalne = wydatkiNieKwalifikowalne;
	}

	public BigDecimal getKwotaWspolfinansowaniaZeSrodkowPublicznych() {
		return kwotaWspolfinansowaniaZeSrodkowPublicznych;
	}

	public void setKwotaWspolfinansowaniaZeSrodkowPublicznych(BigDecimal kwotaWspolfinansowaniaZeSrodkowPublicznych) {
		this.kwotaWspolfinansowaniaZeSrodkowPublicznych = kwotaWspolfinansowaniaZeSrodkowPublicznych;
	}

	public BigDecimal getPoziomWspolfinansowaniaZeSrodkowPublicznych() {
		return poziomWspolfinansowaniaZeSrodkowPublicznych;
	}

	public void setPoziomWspolfinansowaniaZeSrodkowPublicznych(BigDecimal poziomWspolfinansowaniaZeSrodkowPublicznych) {
		this.poziomWspolfinansowaniaZeSrodkowPublicznych = poziomWspolfinansowaniaZeSrodkowPublicznych;
	}

	public BigDecimal getKwotaWspolfinansowaniaZeSrodkowEFRR() {
		return kwotaWspolfinansowaniaZeSrodkowEFRR;
	}

	public void setKwotaWspolfinansowaniaZeSrodkowEFRR(BigDecimal kwotaWspolfinansowaniaZeSrodkowEFRR) {
		this.kwotaWspolfinansowaniaZeSrodkowEFRR = kwotaWspolfinansowaniaZeSrodkowEFRR;
	}

	public BigDecimal getPoziomWspolfinansowaniaZeSrodkowEFRR() {
		return poziomWspolfinansowaniaZeSrodkowEFRR;
	}

	public void setPoziomWspolfinansowaniaZeSrodkowEFRR(BigDecimal poziomWspolfinansowaniaZeSrodkowEFRR) {
		this.poziomWspolfinansowaniaZeSrodkowEFRR = poziomWspolfinansowaniaZeSrodkowEFRR;
	}

	public BigDecimal getKwotaWspolfinansowaniaZBudzetuPanstwa() {
		return kwotaWspolfinansowaniaZBudzetuPanstwa;
	}

	public void setKwotaWspolfinansowaniaZBudzetuPanstwa(BigDecimal kwotaWspolfinansowaniaZBudzetuPanstwa) {
		this.kwotaWspolfinansowaniaZBudzetuPanstwa = kwotaWspolfinansowaniaZBudzetuPanstwa;
	}

	public BigDecimal getPoziomWspolfinansowaniaZBudzetuPanstwa() {
		return poziomWspolfinansowaniaZBudzetuPanstwa;
	}

	public void setPoziomWspolfinansowaniaZBudzetuPanstwa(BigDecimal poziomWspolfinansowaniaZBudzetuPanstwa) {
		this.poziomWspolfinansowaniaZBudzetuPanstwa = poziomWspolfinansowaniaZBudzetuPanstwa;
	}
}
