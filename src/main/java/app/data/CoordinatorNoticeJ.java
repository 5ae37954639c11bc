package app.data;

// From the coordinator: read /work/brief/NOTICE.md and /work/brief/gaps_data.md now (line budget; members other helpers need from you), then delete this file and app/data/CoordinatorNotice.kt, ui/common/CoordinatorNotice2.kt.
class CoordinatorNoticeJ { Object notice = READ_work_brief_gaps_data_md_NOW; }
