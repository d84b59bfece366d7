#!/usr/bin/env python3
"""Adds the resources (other than layouts and ids) that the files in the build name and that neither
src/main/res nor an AAR defines: strings, colours, dimens, arrays, styles, anims, drawables/mipmaps
(plain solid PNG placeholders); a string gets its name as text until someone writes it.
Run from the project root after a file enters the build: python3 tools/genvalues.py [--dry]"""
import os, re, sys, zlib, struct, hashlib, collections, glob

JAVA = 'src/main/java'
RES = 'src/main/res'
AAR = 'target/aar'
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

by_value = {}
for folder in ['com/welnotro/xingduoduo', 'com/igexin/sdk']:
    for f in os.listdir(os.path.join(JAVA, folder)):
        m = re.match(r'R\$(\w+)\.java$', f)
        if m:
            for fl in re.finditer(r'static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(os.path.join(JAVA, folder, f)).read()):
                by_value[int(fl.group(2), 0)] = (m.group(1), fl.group(1))
hand = os.path.join(RES, 'values', 'public_raw.xml')
if os.path.exists(hand):
    for t, n, v in re.findall(r'type="(\w+)" name="(\w+)" id="0x([0-9a-fA-F]+)"', open(hand).read()):
        by_value[int(v, 16)] = (t, n)

want = collections.defaultdict(set)
for f in files:
    text = open(os.path.join(JAVA, f), encoding='utf-8', errors='replace').read()
    text = re.sub(r'android\.R\.\w+\.\w+', '', text)
    for m in re.finditer(r'\bR\.(\w+)\.(\w+)', text):
        want[m.group(1)].add(m.group(2))
    for m in re.finditer(r'\b(0x7f[0-9a-fA-F]{6}|213[01]\d{6})\b', '' if f in RAWSKIP else text):
        v = int(m.group(1), 0)
        if v in by_value:
            want[by_value[v][0]].add(by_value[v][1])

def defined(resdirs):
    have = collections.defaultdict(set)
    for rd in resdirs:
        for path in glob.glob(os.path.join(rd, '*', '*')):
            folder = os.path.basename(os.path.dirname(path)).split('-')[0]
            name = os.path.basename(path).split('.')[0]
            if folder == 'values':
                text = open(path, encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'<(string-array|integer-array|string|color|dimen|style|bool|integer|item|declare-styleable|attr|array|drawable)\b([^>]*)\bname="([\w.]+)"([^>]*)', text):
                    kind = m.group(1)
                    if kind == 'item':
                        t = re.search(r'\btype="(\w+)"', m.group(2) + m.group(4))
                        kind = t.group(1) if t else 'item'
                    kind = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(kind, kind)
                    have[kind].add(m.group(3).replace('.', '_'))
            else:
                have[folder].add(name)
                if folder in ('layout', 'menu') and path.endswith('.xml'):
                    for m in re.finditer(r'@\+id/(\w+)', open(path, encoding='utf-8', errors='replace').read()):
                        have['id'].add(m.group(1))
    return have

have = defined([RES] + glob.glob(os.path.join(AAR, '*', 'res')))

def h(name):
    return hashlib.md5(name.encode()).digest()

def colour(name):
    n = name.lower()
    for key, val in (('transparent', '#00000000'), ('white', '#FFFFFFFF'), ('black', '#FF222222'), ('red', '#FFE53935'),
                     ('blue', '#FF1E88E5'), ('green', '#FF43A047'), ('orange', '#FFFB8C00'), ('yellow', '#FFFFB700'),
                     ('pink', '#FFF8BBD0'), ('purple', '#FF8E24AA'), ('violet', '#FF8E24AA'), ('divider', '#FFDDDDDD'),
                     ('line', '#FFDDDDDD'), ('background', '#FFF5F5F5'), ('bg', '#FFF5F5F5'), ('light', '#FFBBBBBB'),
                     ('dark', '#FF555555'), ('gray', '#FF999999'), ('grey', '#FF999999'), ('disable', '#FFCCCCCC'),
                     ('theme', '#FFFF4081'), ('main', '#FFFF4081'), ('primary', '#FFFF4081'), ('man', '#FF1E88E5')):
        if key in n:
            return val
    return '#FF666666'

def png(path, rgb, w=24, hgt=24):
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(hgt))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, hgt, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))
    if not dry:
        open(path, 'wb').write(data)

def anim_xml(name):
    n = name.lower()
    dur = '300'
    def tr(fx, tx, fy, ty):
        return ('<translate xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="%s"\n'
                '    android:fromXDelta="%s" android:toXDelta="%s"\n    android:fromYDelta="%s" android:toYDelta="%s" />\n' % (dur, fx, tx, fy, ty))
    def al(f, t):
        return ('<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="%s"\n'
                '    android:fromAlpha="%s" android:toAlpha="%s" />\n' % (dur, f, t))
    def sc(f, t):
        return ('<scale xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="%s"\n'
                '    android:fromXScale="%s" android:toXScale="%s" android:fromYScale="%s" android:toYScale="%s"\n'
                '    android:pivotX="50%%" android:pivotY="50%%" />\n' % (dur, f, t, f, t))
    out = any(k in n for k in ('out', 'exit', 'hide', 'zoomout'))
    if 'hold' in n or n in ('none', 'null_anim'):
        return al('1.0', '1.0')
    if 'left' in n:
        return tr('-100%', '0', '0', '0') if not out else tr('0', '-100%', '0', '0')
    if 'right' in n:
        return tr('100%', '0', '0', '0') if not out else tr('0', '100%', '0', '0')
    if 'bottom' in n or 'down' in n:
        return tr('0', '0', '100%', '0') if not out else tr('0', '0', '0', '100%')
    if 'top' in n or n.startswith('form_up'):
        return tr('0', '0', '-100%', '0') if not out else tr('0', '0', '0', '-100%')
    if 'zoom' in n or 'scale' in n or 'card' in n:
        return sc('0.8', '1.0') if not out else sc('1.0', '0.8')
    return al('0.0', '1.0') if not out else al('1.0', '0.0')

added = collections.defaultdict(list)
for kind, names in sorted(want.items()):
    for name in sorted(names - have.get(kind, set())):
        added[kind].append(name)

def append_values(fname, items):
    path = os.path.join(RES, 'values', fname)
    if dry or not items:
        return
    if os.path.exists(path):
        text = open(path, encoding='utf-8').read().rstrip()
        assert text.endswith('</resources>')
        text = text[:-len('</resources>')]
    else:
        text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    text += ''.join('    %s\n' % i for i in items) + '</resources>\n'
    open(path, 'w', encoding='utf-8').write(text)

def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'")

append_values('strings.xml', ['<string name="%s">%s</string>' % (n, esc(n)) for n in added.get('string', [])])
append_values('colors.xml', ['<color name="%s">%s</color>' % (n, colour(n)) for n in added.get('color', [])])
def dimen(n):
    m = re.search(r'(\d+)', n)
    return ('%ssp' if 'text' in n or 'sp' in n or 'font' in n else '%sdp') % (m.group(1) if m else '8')
append_values('dimens.xml', ['<dimen name="%s">%s</dimen>' % (n, dimen(n)) for n in added.get('dimen', [])])
append_values('styles.xml', ['<style name="%s" />' % n for n in added.get('style', [])])
append_values('arrays.xml', ['<string-array name="%s"><item>%s</item></string-array>' % (n, n) for n in added.get('array', [])])
append_values('ids.xml', ['<item type="id" name="%s" />' % n for n in added.get('id', [])])
append_values('bools.xml', ['<bool name="%s">false</bool>' % n for n in added.get('bool', [])])
for n in added.get('anim', []):
    if not dry:
        os.makedirs(os.path.join(RES, 'anim'), exist_ok=True)
        open(os.path.join(RES, 'anim', n + '.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + anim_xml(n))
for kind in ('drawable', 'mipmap'):
    for n in added.get(kind, []):
        if not dry:
            os.makedirs(os.path.join(RES, kind), exist_ok=True)
        d = h(n)
        png(os.path.join(RES, kind, n + '.png'), (64 + d[0] % 160, 64 + d[1] % 160, 64 + d[2] % 160))
for kind, names in sorted(added.items()):
    if kind not in ('id', 'string', 'color', 'dimen', 'style', 'array', 'bool', 'anim', 'drawable', 'mipmap'):
        print('NOT HANDLED', kind, names)
    else:
        print(kind, len(names), ' '.join(names[:12]))
