/*
 * Copies the string extras field_id and field_type from the activity's intent into its fields of
 * the same names.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JFShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JFShopActivity substitute = (JFShopActivity)target;
    // With no extras bundle, or no such key, each field keeps the value it already held, because
    // getString falls back to that default.
    substitute.field_id = substitute.getIntent().getExtras() == null ? substitute.field_id : substitute.getIntent().getExtras().getString("field_id", substitute.field_id);
    substitute.field_type = substitute.getIntent().getExtras() == null ? substitute.field_type : substitute.getIntent().getExtras().getString("field_type", substitute.field_type);
  }
}
