/*
 * Fetches fresh configuration through the client's exchange call and caches a non-empty reply
 * under the "SoftInfo" key in the network_cache table. It updates the existing row when the
 * supplied cursor has one and inserts a new row otherwise. Both success and failure are recorded
 * in the client's shared requestSucceeded flag. The scheduled future registered under "SoftInfo"
 * goes to one helper after a success, and to another once the shared retry counter reaches five.
 */
package app.core;

import Epic.AV.util.LogLevel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConfigUpdateTask implements Runnable {
  public final VerifyClient configManager;
  
  public final DataMessage request;
  
  public final Cursor cursor;
  
  /**
   * Shared across runs so that failures add up; this class only increments it and never resets it.
   */
  public final AtomicInteger retryCount;
  
  public ConfigUpdateTask(VerifyClient configManager, DataMessage request, Cursor cursor, AtomicInteger retryCount) {
    this.configManager = configManager;
    this.request = request;
    this.cursor = cursor;
    this.retryCount = retryCount;
  }
  
  @Override
  public final void run() {
    VerifyClient manager = this.configManager;
    DataMessage request = this.request;
    Cursor cursor = this.cursor;
    AtomicInteger retryCount = this.retryCount;
    Objects.requireNonNull(manager);
    manager.log(LogLevel.INFO, "应用配置 >> 开始异步获取最新的配置");
    String result = manager.exchange(request);
    // A null or empty reply counts as a failure, so it is never written to the cache.
    if (!TextUtils.isEmpty(result)) {
      manager.log(LogLevel.INFO, "应用配置 >> 最新的配置请求成功");
      manager.state.requestSucceeded.set(true);
      ContentValues values = new ContentValues();
      values.put("key", "SoftInfo");
      values.put("value", result);
      // Update the cached row if one exists, otherwise insert a new one
      if (cursor != null && cursor.moveToFirst()) {
        manager.log(LogLevel.INFO, String.format("db key:[%s] 更新数据%n", new Object[] { "SoftInfo" }));
        SQLiteOpenHelper helper = manager.listener;
        helper
          .getWritableDatabase()
          .update(
            "network_cache", 
            values, 
            "key=?", 
            new String[] { "SoftInfo" });
      } else {
        manager.log(LogLevel.INFO, String.format("db key:[%s] 插入数据%n", new Object[] { "SoftInfo" }));
        manager.listener
          .getWritableDatabase()
          .insert("network_cache", null, values);
      } 
      Optional.ofNullable((ScheduledFuture<?>) manager.scheduledTasks.get("SoftInfo"))
        .ifPresent(new UiActionConsumer(manager, 4));
    } else {
      retryCount.incrementAndGet();
      manager.log(LogLevel.ERROR, "应用配置 >> 最新的配置请求失败");
      manager.log(LogLevel.ERROR, String.format("应用配置 >> 重试次数：%d", new Object[] { Integer.valueOf(retryCount.get()) }));
      manager.state.requestSucceeded.set(false);
      // Because this is an equality test, the future is handed over only on the run that moves the
      // count from four to five, which is the fifth failed run.
      if (retryCount.get() == 5)
        Optional.ofNullable((ScheduledFuture<?>) manager.scheduledTasks.get("SoftInfo"))
          .ifPresent(new FutureStopper(manager, 5)); 
    } 
  }
}
