/*
 * Nested enums that give each settings menu entry, and each of its choices, an Android string
 * resource id from R.string, read back through getStringResource. The top-level enums CALL,
 * RECORDS, NOTIS, CONTACTSS and OPTIONAL_SERVICES hold first-level entries. Enums nested inside
 * them hold the choices under one entry, sometimes two levels deep, as in
 * CALL.VIDEO_PTTS.QUALITIES. Every constant passes its id to its enum's constructor, which stores
 * it in one int field, and no other state is kept. Enums declared in an interface or in another
 * enum are implicitly static, so each is reached by its full path, e.g.
 * SettingEnums.CALL.PTT_BUTTONS.CAMERA.
 */
package com.evvodex.mcptt.commons;

import com.evvodex.mcptt.ptalk30.R;

public interface SettingEnums {

    /**
     * First-level call settings. Several nested enums carry a constant's name plus an S, such as
     * PTT_BUTTON and PTT_BUTTONS or QUICK_PTT and QUICK_PTTS. Nothing in these types links a
     * constant to its choice enum except that naming, so any caller that pairs them must do so
     * itself.
     */
    public enum CALL implements EnumSet {
        /**
         * values() returns these 18 constants in declaration order and ordinal() counts from 0, so
         * CRYPT_COM is 0, PTT_BUTTON is 4 and VIDEO_NEAR is 17; inserting a constant mid-list
         * shifts the ordinal of every constant after it.
         */
        CRYPT_COM(R.string.crypt_com), PERFORMANCE_PRIOR(
                R.string.performance_prior), VIDEO_PTT(R.string.video_ptt), ACTIVE_PTT(
                R.string.active_ptt), PTT_BUTTON(R.string.ptt_button), CALL_PRIORITY(
                R.string.call_priority), PTT_CONNECT_CHANGE(
                R.string.ptt_connect_change), NOTI_LOCKSCREEN(
                R.string.noti_lockscreen), NOTI_OUT_OF_CALL_RANGE(
                R.string.noti_out_of_call_range), SENSOR_NEARING(
                R.string.sensor_nearing), PTT_TOGGLE(R.string.ptt_toggle), QUICK_PTT(
                R.string.quick_ptt), AUTO_MULTITASK(R.string.auto_multitask), 
                ACTIVE_3G(R.string.active_3g), STT(R.string.stt), 
                CALL_END_DISPLAY(R.string.call_end_display), 
                SOUND_NEAR(R.string.sound_near), 
                VIDEO_NEAR(R.string.video_near);

        /**
         * Set only by the constructor; each constant is a single shared instance, so every caller
         * holding the constant sees this same value.
         */
        private int stringResource;

        @Override
        public int getStringResource() {
            return stringResource;
        }

        /**
         * Enum constructors are implicitly private and run once per constant when the enum class
         * initialises, so the ids are fixed for the life of the process.
         */
        CALL(int stringResource) {
            this.stringResource = stringResource;
        }

        /**
         * Two choices, group and individual; unlike most nested enums here, its name does not echo
         * a CALL constant.
         */
        public enum CALL_CONNECTS implements EnumSet {
            CC_GROUP(R.string.call_connect_group), CC_INDIVIDUAL(
                    R.string.call_connect_individual);

            /**
             * Package-private rather than private, so classes in com.evvodex.mcptt.commons can
             * reach it without going through getStringResource; the nested enums mix both forms
             * with the same meaning.
             */
            int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }

            CALL_CONNECTS(int stringResource) {
                this.stringResource = stringResource;
            }
        }

        /**
         * Entries under the video PTT setting. MODE, CAMERA_FRONT_BACK and QUALITY each have a
         * choice enum nested inside this one, while SEND and RECEIVE have none.
         */
        public enum VIDEO_PTTS implements EnumSet {
            SEND(R.string.video_send), RECEIVE(R.string.video_receive), QUALITY(
                    R.string.video_quality), CAMERA_FRONT_BACK(
                    R.string.camera_front_back), MODE(R.string.video_mode);

            private int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }

            VIDEO_PTTS(int stringResource) {
                this.stringResource = stringResource;
            }

            /**
             * Two video modes, share and call, at ordinals 0 and 1.
             */
            public enum MODES implements EnumSet {
                V_SHARE(R.string.video_share), V_CALL(R.string.video_call);

                int stringResource;

                @Override
                public int getStringResource() {
                    return stringResource;
                }

                MODES(int stringResource) {
                    this.stringResource = stringResource;
                }
            }

            /**
             * Three camera choices; ordinals follow declaration order, with OUTER 0, BACK 1 and
             * FRONT 2.
             */
            public enum CAMERA_FRONT_BACKS implements EnumSet {
                OUTER(R.string.camera_outer), BACK(R.string.camera_back), FRONT(
                        R.string.camera_front);

                private int stringResource;

                @Override
                public int getStringResource() {
                    return stringResource;
                }

                CAMERA_FRONT_BACKS(int stringResource) {
                    this.stringResource = stringResource;
                }
            }

            /**
             * HD is ordinal 0, HIGH 1 and NORMAL 2; no other ordering between the levels is coded
             * here.
             */
            public enum QUALITIES implements EnumSet {
                HD(R.string.video_quality_hd), HIGH(R.string.video_quality_high), NORMAL(
                        R.string.video_quality_normal);

                private int stringResource;

                @Override
                public int getStringResource() {
                    return stringResource;
                }

                QUALITIES(int stringResource) {
                    this.stringResource = stringResource;
                }
            }
        }

        /**
         * Five choices for the PTT key; values() lists USER_BUTTON_SET last, at ordinal 4.
         */
        public enum PTT_BUTTONS implements EnumSet {
            VOLUME_UP(R.string.ptt_button_volume_up), VOLUME_DOWN(
                    R.string.ptt_button_volume_down), CAMERA(
                    R.string.ptt_button_camera), SEARCH(
                    R.string.ptt_button_search), USER_BUTTON_SET(
                    R.string.ptt_button_user_button_set);

            private int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }

            PTT_BUTTONS(int stringResource) {
                this.stringResource = stringResource;
            }
        }

        /**
         * Two choices, with PTT first at ordinal 0 and FMC at 1.
         */
        public enum CALL_PRIORITIES implements EnumSet {
            PRIOR_PTT(R.string.call_priority_ptt), PRIOR_FMC(
                    R.string.call_priority_fmc);

            int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }

            CALL_PRIORITIES(int stringResource) {
                this.stringResource = stringResource;
            }
        }

        /**
         * PCC_NO_VIEW_CHANGE is built with the same id as PCC_ALL_DEFAULT, so both return one
         * getStringResource value and show the same label; code that needs to tell them apart must
         * compare the constants, not the ids.
         */
        public enum PTT_CONNECT_CHANGES implements EnumSet {
            PCC_ALL_DEFAULT(R.string.ptt_connect_change_all_default), 
            PCC_INDIVIDUAL(R.string.ptt_connect_change_individual), 
            PCC_GROUP(R.string.ptt_connect_change_group), 
            PCC_NO_VIEW_CHANGE(R.string.ptt_connect_change_all_default);

            /**
             * Plays the same role as stringResource in the sibling enums and differs only in its
             * plural name.
             */
            int stringResources;

            @Override
            public int getStringResource() {
                return stringResources;
            }


            PTT_CONNECT_CHANGES(int stringResources) {
                this.stringResources = stringResources;
            }
        }

        /**
         * Two choices, toggle and duration, at ordinals 0 and 1.
         */
        public enum PTT_TOGGLES implements EnumSet {
            PTT_TOGGLES_TOGGLE(R.string.ptt_toggle_toggle), 
            PTT_TOGGLES_DURATION(
                    R.string.ptt_toggle_duration);

            int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }
            PTT_TOGGLES(int stringResource) {
                this.stringResource = stringResource;
            }
            
        }
        
        /**
         * QP_NO_USE and QP_NUM_ALL come before the numbered entries, so ordinal() differs from the
         * digit in the name: QP_QUICK_PTT_1 is 2 and QP_QUICK_PTT_3 is 4.
         */
        public enum QUICK_PTTS implements EnumSet {
        	QP_NO_USE(R.string.quick_ptt_no_use),
        	QP_NUM_ALL(R.string.quick_ptt_num_all),
        	QP_QUICK_PTT_1(R.string.quick_ptt_1),
        	QP_QUICK_PTT_2(R.string.quick_ptt_2),
        	QP_QUICK_PTT_3(R.string.quick_ptt_3);
        	
        	int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }
            QUICK_PTTS(int stringResource) {
                this.stringResource = stringResource;
            }
        }

        /**
         * CED_NO_USE sits at ordinal 0, followed by dialer at 1, contacts at 2 and history at 3.
         */
        public enum CALL_END_DISPLAYS implements EnumSet {
        	CED_NO_USE(R.string.call_end_display_no_use), 
        	CED_DIALER(R.string.call_end_display_dialer), 
        	CED_CONTACTS(R.string.call_end_display_contacts), 
        	CED_HISTORY(R.string.call_end_display_history);
        	
        	int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }
            CALL_END_DISPLAYS(int stringResource) {
                this.stringResource = stringResource;
            }
        }

        
        /**
         * Mirrors VIDEO_NEARS entry for entry but uses its own sound_near ids, so the sound and
         * video variants are labelled separately.
         */
        public enum SOUND_NEARS implements EnumSet {
        	SN_REQ_NOTI(R.string.sound_near_req_noti), 
        	SN_RECEIVE_NOTI(R.string.sound_near_receive_noti), 
        	SN_TIME(R.string.sound_near_time), 
        	SN_LATENCY(R.string.sound_near_latency);
        	
        	int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }
            SOUND_NEARS(int stringResource) {
                this.stringResource = stringResource;
            }
        }
        
        /**
         * Holds the same four roles as SOUND_NEARS in the same order, so matching constants share
         * an ordinal; VN_TIME and SN_TIME are both 2.
         */
        public enum VIDEO_NEARS implements EnumSet {
        	VN_REQ_NOTI(R.string.video_near_req_noti), 
        	VN_RECEIVE_NOTI(R.string.video_near_receive_noti), 
        	VN_TIME(R.string.video_near_time), 
        	VN_LATENCY(R.string.video_near_latency);
        	
        	int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }
            VIDEO_NEARS(int stringResource) {
                this.stringResource = stringResource;
            }
        }
    }

    /**
     * Second top-level menu, for recording; of its six entries, only FILE_SAVE_STORAGE has a
     * choice enum nested here.
     */
    public enum RECORDS implements EnumSet {
        SET_RECORD(R.string.set_record), MAX_SAVE_STORAGE(
                R.string.max_save_storage), FILE_SAVE_STORAGE(
                R.string.file_save_storage), SAVE_LOCATION(R.string.save_location), FILE_MANAGE(
                R.string.file_manage), MEMORY_AUTO_DEL(R.string.memory_auto_del);

        int stringResource;

        @Override
        public int getStringResource() {
            return stringResource;
        }

        RECORDS(int stringResource) {
            this.stringResource = stringResource;
        }

        /**
         * Two storage choices, FSS_INNER at ordinal 0 and FSS_EXTRA at 1.
         */
        public enum FILE_SAVE_STORAGES implements EnumSet {
            FSS_INNER(R.string.file_save_storage_inner), FSS_EXTRA(
                    R.string.file_save_storage_extra);

            int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }

            FILE_SAVE_STORAGES(int stringResource) {
                this.stringResource = stringResource;
            }
        }

    }

    /**
     * Two entries. NOTI_VOLUME uses R.string.volume, and the enums VOLUMES and NOTI_SOUNDS below
     * hold the choices under these entries.
     */
    public enum NOTIS implements EnumSet {
        NOTI_VOLUME(R.string.volume), NOTI_SOUND(R.string.noti_sound);

        int stringResource;

        @Override
        public int getStringResource() {
            return stringResource;
        }

        NOTIS(int stringResource) {
            this.stringResource = stringResource;
        }

        /**
         * Three volume kinds, effect, notification and PTT, at ordinals 0 to 2.
         */
        public enum VOLUMES implements EnumSet {
            VOLUME_EFFECT(R.string.volume_effect), VOLUME_NOTI(
                    R.string.volume_noti), VOLUME_PTT(R.string.volume_ptt);

            int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }

            VOLUMES(int stringResource) {
                this.stringResource = stringResource;
            }
        }

        /**
         * Eight entries in values() order. Only NOTI_SOUNDS_REPEAT, the last one, has a choice
         * enum nested below it, NOTI_SOUND_REPEATS.
         */
        public enum NOTI_SOUNDS implements EnumSet {
            NOTI_SOUNDS_VIBRATE_ON_RECEIVE(R.string.noti_sound_vibrate_on_receive), 
            NOTI_SOUNDS_GROUP_RECEIVE(R.string.noti_sound_group_receive), 
            NOTI_SOUNDS_VIBRATE_ON_BUTTON(R.string.noti_sound_vibrate_on_button),
            NOTI_SOUNDS_VIBRATE_ON_NOTI(R.string.noti_sound_vibrate_on_noti), 
            NOTI_SOUNDS_GROUP_NONE(R.string.noti_sound_group_none),
            NOTI_SOUNDS_GROUP_CRASH(R.string.noti_sound_group_crash), 
            NOTI_SOUNDS_CHOOSE(
                    R.string.noti_sound_choose), 
            NOTI_SOUNDS_REPEAT(
                    R.string.noti_sound_repeat);

            int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }

            NOTI_SOUNDS(int stringResource) {
                this.stringResource = stringResource;
            }
            /**
             * Four repeat choices labelled by the once, 1min, 5min and 15min ids, in that order,
             * at ordinals 0 to 3.
             */
            public enum NOTI_SOUND_REPEATS implements EnumSet {
                NOTI_SOUND_REPEATS_ONCE(
                        R.string.noti_sound_repeat_once), 
                NOTI_SOUND_REPEATS_ONCE_1MIN(
                        R.string.noti_sound_repeat_1min), 
                NOTI_SOUND_REPEATS_ONCE_5MIN(
                        R.string.noti_sound_repeat_5min), 
                NOTI_SOUND_REPEATS_ONCE_15MIN(
                        R.string.noti_sound_repeat_15min);

                int stringResource;

                @Override
                public int getStringResource() {
                    return stringResource;
                }

                NOTI_SOUND_REPEATS(int stringResource) {
                    this.stringResource = stringResource;
                }
            }
        }
    }

    /**
     * Three contact actions: save to file, load from file and organisation sync.
     */
    public enum CONTACTSS implements EnumSet {
        CONTACTSS_FILE_SAVE(R.string.contacts_file_save), CONTACTSS_FILE_LOAD(
                R.string.contacts_file_load), CONTACTSS_ORGANIZATION_SYNC(
                R.string.contacts_organization_sync);

        int stringResource;

        @Override
        public int getStringResource() {
            return stringResource;
        }

        CONTACTSS(int stringResource) {
            this.stringResource = stringResource;
        }
    }

    /**
     * 선택적 서비스
     */
    public enum OPTIONAL_SERVICES implements EnumSet {
        /**
         * This is the only constant, so values() has length 1; its choices are listed in
         * OPTIONAL_SERVICE_LISTS.
         */
        OPTIONAL_SERVICES_LIST(R.string.optional_service_list);

        int stringResource;

        @Override
        public int getStringResource() {
            return stringResource;
        }

        OPTIONAL_SERVICES(int stringResource) {
            this.stringResource = stringResource;
        }

        /**
         * Four optional services at ordinals 0 to 3, running from individual-group to
         * call-between-bunch.
         */
        public enum OPTIONAL_SERVICE_LISTS implements EnumSet {
            OPTIONAL_INDIVIDUAL_GROUP(
                    R.string.optional_service_individual_group), 
            OPTIONAL_EMERGENCY_PTT(
                    R.string.optional_service_emergency_ptt), 
            OPTIONAL_MULTI_GROUP_RECEIVE(
                    R.string.optional_service_multi_group_receive), 
            OPTIONAL_CALL_BETWEEN_BUNCH(
                    R.string.optional_service_call_between_bunch);


            int stringResource;

            @Override
            public int getStringResource() {
                return stringResource;
            }

            OPTIONAL_SERVICE_LISTS(int stringResource) {
                this.stringResource = stringResource;
            }
        }
    }
}
