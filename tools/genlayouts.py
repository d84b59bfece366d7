#!/usr/bin/env python3
"""Writes the layouts that the code in the build inflates and that res/layout lacks, each with just
the views the code looks up or binds (id + the type the code casts to or binds).
Run from the project root after a file enters the build: python3 tools/genlayouts.py [--dry]
Also prints raw layout numbers (no holder name) with the name chosen, to pin in public_raw.xml."""
import os, re, sys, collections

JAVA = 'src/main/java'
RES = 'src/main/res'
SKIP = ('com/welnotro/xingduoduo/ui/', 'com/welnotro/xingduoduo/note/', 'com/welnotro/xingduoduo/adapter/', 'com/welnotro/xingduoduo/model/', 'com/prirara/cube/AttrIdPair', 'com/prirara/cube/IdPair', 'com/prirara/cube/LayoutIdPair', 'com/prirara/cube/SingleIdHolder', 'com/prirara/cube/StyleableIds', 'com/prirara/cube/TripleIdHolder')
def ant(pattern):
    out = ''
    for part in re.split(r'(\*\*/?|\*)', pattern):
        out += {'**/': '(.*/)?', '**': '.*', '*': '[^/]*'}.get(part, re.escape(part))
    return re.compile(out + '$')


# the files in the build: src/main/java less the pom's <exclude> patterns ($$ is Maven's $)
excludes = [ant(p.replace('$$', '$')) for p in re.findall(r'<exclude>([^<]+)</exclude>', open('pom.xml').read())]
files = sorted(os.path.relpath(os.path.join(d, f), JAVA) for d, _, fs in os.walk(JAVA) for f in fs
               if f.endswith('.java') and not any(e.match(os.path.relpath(os.path.join(d, f), JAVA)) for e in excludes))
RAWSKIP = {f for f in files if f.startswith(SKIP)}
dry = '--dry' in sys.argv

# holder maps
by_value = {}
for folder in ['com/welnotro/xingduoduo', 'com/igexin/sdk']:
    for f in os.listdir(os.path.join(JAVA, folder)):
        m = re.match(r'R\$(\w+)\.java$', f)
        if m:
            for fl in re.finditer(r'static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(os.path.join(JAVA, folder, f)).read()):
                by_value[int(fl.group(2), 0)] = (m.group(1), fl.group(1))
raw_layout_names = {}
hand = os.path.join(RES, 'values', 'public_raw.xml')
if os.path.exists(hand):
    for t, n, v in re.findall(r'type="(\w+)" name="(\w+)" id="0x([0-9a-fA-F]+)"', open(hand).read()):
        by_value[int(v, 16)] = (t, n)

def snake(s):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', s).lower()

def idname(tok):
    tok = tok.strip()
    m = re.match(r'(?:[\w.]*\.)?R\.id\.(\w+)$', tok)
    if m:
        return m.group(1)
    if re.match(r'^(0x7f[0-9a-fA-F]{6}|\d{10})$', tok):
        v = int(tok, 0)
        if v in by_value and by_value[v][0] == 'id':
            return by_value[v][1]
        return 'raw_id_%d' % v
    return None

src = {}
for f in files:
    src[f] = open(os.path.join(JAVA, f), encoding='utf-8', errors='replace').read()

def clsname(f):
    return f[:-5]

def simple(f):
    return os.path.basename(f)[:-5]

def pkg(f):
    return os.path.dirname(f).replace('/', '.')

def imports(text):
    return {m.group(2): m.group(1) + m.group(2) for m in re.finditer(r'import\s+([\w.]*\.)(\w+)\s*;', text)}

def fqn(t, f):
    """XML tag for type t used in file f."""
    t = re.sub(r'<.*>', '', t).strip()
    if '.' in t and t[0].islower():
        return t
    t = t.split('.')[-1] if t.count('.') == 0 else t
    imp = imports(src[f])
    base = t.split('.')[0]
    if base in imp:
        full = imp[base] + t[len(base):]
        if full.startswith('android.widget.') or full.startswith('android.view.') or full.startswith('android.webkit.'):
            return full.split('.')[-1]
        return full
    if os.path.exists(os.path.join(JAVA, pkg(f).replace('.', '/'), base + '.java')):
        return pkg(f) + '.' + t
    return t  # android.widget/view simple name

ABSTRACT = {'View': 'View', 'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView',
            'CompoundButton': 'CheckBox', 'AbsSpinner': 'Spinner', 'ViewAnimator': 'ViewFlipper', 'Object': 'View',
            'T': 'View'}

# views per class: name -> {id: type}
views = collections.defaultdict(dict)
var_ids = {}    # variable/field name -> id name (all classes)
clickable = collections.defaultdict(set)
NONVIEW = {'String', 'CharSequence', 'Integer', 'Long', 'Double', 'Float', 'Boolean', 'int', 'long', 'double', 'float', 'boolean', 'Object'}
def add(cls, i, t):
    if i is None:
        return
    t = 'View' if t in NONVIEW else ABSTRACT.get(t, t)
    old = views[cls].get(i)
    if old is None or old == 'View':
        views[cls][i] = t

CAST = re.compile(r'\(\s*([\w.]+)\s*\)\s*\(?\s*[\w.()\[\]]*?(?:findViewById|findView|getView|ViewFinder\.find(?:View)?)\s*\(\s*(?:[\w.()]+\s*,\s*)?(?:\(int\)\s*)?([\w.]+)\s*\)')
ASSIGN = re.compile(r'(\w+)\s*=\s*[\w.()]*?(?:findViewById|findView|getView|ViewFinder\.find(?:View)?)\s*\(\s*(?:[\w.()]+\s*,\s*)?(?:\(int\)\s*)?([\w.]+)\s*\)')
PLAIN = re.compile(r'(?:findViewById|findView|getView|ViewFinder\.find(?:View)?)\s*\(\s*(?:[\w.()]+\s*,\s*)?(?:\(int\)\s*)?([\w.]+)\s*\)')
FIELD = re.compile(r'(?:@Bind\(\s*([\w.]+)\s*\)\s*)?(?:(?:public|protected|private|static|final)\s+)*([\w.]+(?:<[^;=()]*>)?)\s+(\w+)\s*(?:;|=)')

def field_types(f):
    out = {}
    for m in FIELD.finditer(src[f]):
        if m.group(2) in ('return', 'new', 'else', 'package', 'import', 'throw'):
            continue
        out[m.group(3)] = m.group(2)
    return out

for f in files:
    c = clsname(f)
    text = src[f]
    if c.endswith('$$ViewBinder'):
        target = c[:-len('$$ViewBinder')]
        tf = target + '.java'
        if tf not in src and '$' in os.path.basename(target):
            tf = os.path.join(os.path.dirname(f), os.path.basename(target).split('$')[0] + '.java')
            target = tf[:-5]
        types = field_types(tf) if tf in src else {}
        for m in re.finditer(r'target\.(\w+)\s*=\s*finder\.castView\(\s*view\s*,\s*([\w.]+)', text):
            var_ids.setdefault(m.group(1), idname(m.group(2)))
            add(target, idname(m.group(2)), fqn(types[m.group(1)], tf) if m.group(1) in types else 'View')
        for m in re.finditer(r'finder\.findRequiredView\(\s*source\s*,\s*([\w.]+)\s*,\s*"method', text):
            add(target, idname(m.group(1)), 'View')
            clickable[target].add(idname(m.group(1)))
        for m in re.finditer(r'finder\.find(?:Required|Optional)View\(\s*source\s*,\s*([\w.]+)', text):
            add(target, idname(m.group(1)), 'View')
        continue
    types = field_types(f)
    for m in CAST.finditer(text):
        add(c, idname(m.group(2)), fqn(m.group(1), f))
    for m in ASSIGN.finditer(text):
        i = idname(m.group(2))
        if i:
            var_ids.setdefault(m.group(1), i)
        if i and m.group(1) in types and i not in views[c]:
            add(c, i, fqn(types[m.group(1)], f))
    for m in PLAIN.finditer(text):
        i = idname(m.group(1))
        if i and i not in views[c]:
            add(c, i, 'View')
    ids_m = re.search(r'getViewIds\(\)\s*\{[^}]*?new\s+int\[\]\s*\{([^}]*)\}', text)
    if ids_m:
        for k, tok in enumerate(t.strip() for t in ids_m.group(1).split(',') if t.strip()):
            kind = 'View'
            if re.search(r'\b(?:setImage|findImageView)\(\s*%d\s*[,)]' % k, text):
                kind = 'ImageView'
            elif re.search(r'\b(?:setText2?|findTextView)\(\s*%d\s*[,)]' % k, text):
                kind = 'TextView'
            else:
                cm = re.search(r'\(\s*([\w.]+)\s*\)\s*findView\(\s*%d\s*\)' % k, text)
                if cm:
                    kind = fqn(cm.group(1), f)
            add(c, idname(tok), kind)
    for m in re.finditer(r'\.(?:add|replace)\(\s*([\w.]+)\s*,\s*\w', text):
        i = idname(m.group(1))
        if i and i not in views[c]:
            add(c, i, 'FrameLayout')
    for m in re.finditer(r'@Bind\(\s*([\w.]+)\s*\)\s*(?:(?:public|protected|private)\s+)?[\w.]+\s+(\w+)', text):
        var_ids.setdefault(m.group(2), idname(m.group(1)))
    for m in re.finditer(r'@Bind\(\s*([\w.]+)\s*\)\s*(?:(?:public|protected|private)\s+)?([\w.]+)\s+\w+', text):
        add(c, idname(m.group(1)), fqn(m.group(2), f))
    for m in re.finditer(r'@(?:OnClick|ViewInject)\(\s*(?:value\s*=\s*)?\{?([^)}]*)\}?\s*\)\s*(?:(?:public|protected|private)\s+)?(?:([\w.]+)\s+\w+\s*;)?', text):
        for tok in m.group(1).split(','):
            i = idname(tok)
            add(c, i, fqn(m.group(2), f) if m.group(2) else 'View')

# a view given P.LayoutParams (or whose params are cast to them) needs a parent of type P
parent_type = {}
for f in files:
    text = src[f]
    lp_vars = {m.group(2): m.group(1) for m in re.finditer(r'([\w.]*?\w+)\.LayoutParams\s+(\w+)\s*[=;]', text)}
    hits = []
    for m in re.finditer(r'(\w+)\.setLayoutParams\(\s*(?:new\s+([\w.]*?\w+)\.LayoutParams\b|(\w+)\s*\))', text):
        hits.append((m.group(1), m.group(2) or lp_vars.get(m.group(3))))
    for m in re.finditer(r'\(\s*([\w.]*?\w+)\.LayoutParams\s*\)\s*(?:[\w.]*\.)?(\w+)\.getLayoutParams\(\)', text):
        hits.append((m.group(2), m.group(1)))
    for var, p in hits:
        p = (p or '').split('.')[-1]
        if p in ('RelativeLayout', 'FrameLayout', 'LinearLayout') and var in var_ids and var_ids[var]:
            parent_type.setdefault(var_ids[var], p)

# layouts inflated straight into a cast: the root is that view
root_type = {}
for f in files:
    for m in re.finditer(r'(?<![\w.])\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?inflate\(\s*R\.layout\.(\w+)', src[f]):
        root_type[m.group(2)] = fqn(m.group(1), f)

# layouts per class
LAYOUT_RAW = re.compile(r'\b(0x7f04[0-9a-fA-F]{4}|21309\d{5})\b')
uses = collections.defaultdict(set)   # class -> layout names
raw_named = {}
r_layouts = {m for t in src.values() for m in re.findall(r'\bR\.layout\.(\w+)', t)}
for f in files:
    c = clsname(f)
    if c.endswith('$$ViewBinder'):
        continue
    text = src[f]
    for m in re.finditer(r'\bR\.layout\.(\w+)', text):
        uses[c].add(m.group(1))
    for m in LAYOUT_RAW.finditer('' if f in RAWSKIP else text):
        v = int(m.group(1), 0)
        if (v >> 16) != 0x7f04:
            continue
        if v in by_value:
            uses[c].add(by_value[v][1])
        else:
            base = simple(f).split('$')[0]
            for suf, pre in (('Activity', 'activity_'), ('Fragment', 'fragment_'), ('Adapter', 'item_'), ('Dialog', 'dialog_')):
                if base.endswith(suf):
                    name = pre + snake(base[:-len(suf)])
                    break
                if base.startswith(suf):
                    name = pre + snake(base[len(suf):])
                    break
            else:
                name = 'layout_' + snake(base)
            if v in raw_named:
                name = raw_named[v]
            else:
                taken = set(raw_named.values()) | {n for t, n in by_value.values() if t == 'layout'} | r_layouts
                base_name, k = name, 2
                while name in taken:
                    name, k = '%s_%d' % (base_name, k), k + 1
                raw_named[v] = name
            uses[c].add(name)

# `x.setContentView(R.layout.L)` on another screen: that screen's views go into L
for f in files:
    types = None
    for m in re.finditer(r'(\w+)\.setContentView\(\s*R\.layout\.(\w+)', src[f]):
        types = types or field_types(f)
        t = types.get(m.group(1))
        if t:
            tf = os.path.join(os.path.dirname(f), t + '.java')
            if tf in src:
                uses[clsname(tf)].add(m.group(2))

# classes without a layout of their own give their views to the classes that name them
names = {clsname(f) for f in files}
for c in list(views):
    if uses.get(c):
        continue
    for f in files:
        o = clsname(f)
        if o != c and uses.get(o) and re.search(r'\bnew\s+%s\s*[(<]' % re.escape(os.path.basename(c)), src[f]):
            for i, t in views[c].items():
                views[o].setdefault(i, t)

layout_views = collections.defaultdict(dict)
for c, ls in uses.items():
    for l in ls:
        for i, t in views.get(c, {}).items():
            if i not in layout_views[l] or layout_views[l][i] == 'View':
                layout_views[l][i] = t
        layout_views.setdefault(l, {})

clickable_ids = {i for s in clickable.values() for i in s}
CONTAINERS = ('ListView', 'GridView', 'ViewPager', 'PullToRefresh', 'ScrollView', 'WebView', 'RecyclerView', 'FrameLayout', 'MapView', 'ExpandableListView', 'SwipeMenuListView')
def view_xml(i, t):
    tag = t
    big = any(k in t for k in CONTAINERS)
    attrs = ['android:id="@+id/%s"' % i, 'android:layout_width="match_parent"',
             'android:layout_height="%s"' % ('0dp' if big else 'wrap_content')]
    if big:
        attrs.append('android:layout_weight="1"')
    if t == 'View' and i in clickable_ids:
        tag = 'TextView'
    if tag.split('.')[-1] in ('Button', 'TextView') and i in clickable_ids:
        attrs.append('android:text="%s"' % i)
    xml = '    <%s\n        %s />\n' % (tag, '\n        '.join(attrs))
    p = parent_type.get(i)
    if p in ('RelativeLayout', 'FrameLayout'):
        xml = ('    <%s\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content">\n'
               % p + xml.replace('\n    ', '\n        ').replace('    <', '        <', 1) + '    </%s>\n' % p)
    return xml

written = 0
for l, vs in sorted(layout_views.items()):
    path = os.path.join(RES, 'layout', l + '.xml')
    if os.path.exists(path):
        continue
    body = ''.join(view_xml(i, t) for i, t in vs.items() if not i.startswith('raw_id_'))
    if l in root_type and root_type[l] not in ('View', 'ViewGroup', 'LinearLayout'):
        tag = root_type[l]
        xml = ('<?xml version="1.0" encoding="utf-8"?>\n<%s xmlns:android="http://schemas.android.com/apk/res/android"\n'
               '    android:layout_width="wrap_content"\n    android:layout_height="wrap_content" />\n' % tag)
        if not dry:
            open(path, 'w').write(xml)
        written += 1
        continue
    xml = ('<?xml version="1.0" encoding="utf-8"?>\n<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"\n'
           '    android:layout_width="match_parent"\n    android:layout_height="match_parent"\n    android:orientation="vertical">\n'
           + ('\n' if body else '') + body.replace(' />\n    <', ' />\n\n    <') + '</LinearLayout>\n')
    written += 1
    if dry:
        print('---', l, len(vs))
    else:
        open(path, 'w').write(xml)
for v, n in sorted(raw_named.items()):
    print('RAW layout 0x%08x -> %s' % (v, n))
unknown = {i for vs in layout_views.values() for i in vs if i.startswith('raw_id_')}
for i in sorted(unknown):
    print('UNKNOWN raw id', i)
print('layouts written:', written, file=sys.stderr)
