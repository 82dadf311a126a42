package com.netease.yunxin.kit.chatkit.map;

import java.io.Serializable;

/** A place chosen to be sent in a location message. */
public class ChatLocationBean implements Serializable {

  private String title;
  private String address;
  private String city;
  private double lat;
  private double lng;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public double getLat() {
    return lat;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public double getLng() {
    return lng;
  }

  public void setLng(double lng) {
    this.lng = lng;
  }
}
