/*
 * Fills CommunityCreateActivity's status field from the launching Intent's int extra "status" when
 * ARouter injects it, and keeps the field's current value when that extra is absent.
 */
package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityCreateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityCreateActivity substitute = (CommunityCreateActivity)target;
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
